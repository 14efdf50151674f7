/*
 * Every system back press calls the activity's exitPage, and the callback is enabled from
 * construction.
 */
package com.telrator.community.shop.base.view

import androidx.activity.OnBackPressedCallback

/**
 * @description: app 中的返回键的捕获事件
 */
class BaseActivityOnBackPressedCallback(private val activity: BaseActivity<*>) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.exitPage()
    }
}
