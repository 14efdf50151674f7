/*
 * Refresh listener that stops the spinner itself.
 */
package com.telrator.community.shop.base.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 设置刷新时自动关闭刷新状态的[SwipeRefreshLayout.OnRefreshListener]
 */
fun SwipeRefreshLayout.setOnRefreshListenerAndClose(block: () -> Unit) {
    setOnRefreshListener {
        // Cleared before block runs, so the spinner stops even if block loads asynchronously or
        // throws.
        isRefreshing = false
        block()
    }
}
