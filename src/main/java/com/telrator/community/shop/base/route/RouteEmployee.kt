/*
 * Routes to employee screens: it creates the list fragment by reflection and builds Intents that
 * carry employee or order identifiers as string extras under keys named after the parameters.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import androidx.fragment.app.Fragment

import io.bridge.appPackageName

fun employeeListFragment() = Class.forName("com.telrator.community.shop.employee.view.EmployeeListFragment").newInstance() as Fragment

/**
 * id is always put. avatar, nickname and phone are each added only when non-null, so a missing
 * value shows up as an absent key rather than a stored null.
 */
fun intentEmployeeDetailActivity(id:String, avatar: String?, nickname: String?, phone: String?): Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.employee.view.EmployeeDetailActivity")
            .putExtra("id", id)
            .also {
                avatar?.let { a ->
                    it.putExtra("avatar", a)
                }
                nickname?.let { a ->
                    it.putExtra("nickname", a)
                }
                phone?.let { a ->
                    it.putExtra("phone", a)
                }
            }
}

fun intentSelectedEmployeeActivity(orderId: String, serviceId: String): Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.employee.view.SelectedEmployeeActivity")
            .putExtra("orderId", orderId)
            .putExtra("serviceId", serviceId)
}
