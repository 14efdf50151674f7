/*
 * Scrolls a RecyclerView to either end and builds layout managers for it. The linear and grid
 * factories take their Context from currentResumeContext, while the staggered-grid factories need
 * none; reverseLayout defaults to false wherever it is offered.
 */
package io.bridge

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.scrollToFirst() = scrollToPosition(0)

fun RecyclerView.scrollToLast() {
    // With no adapter, or an empty one, itemCount - 1 would be -1, so nothing scrolls.
    val adapter = adapter ?: return
    if (adapter.itemCount == 0) {
        return
    }
    // For example, 10 items scroll to position 9.
    scrollToPosition(adapter.itemCount - 1)
}

fun layoutManagerOfVerticalLinear(
    reverseLayout: Boolean = false
): LinearLayoutManager {
    return LinearLayoutManager(
        currentResumeContext,
        RecyclerView.VERTICAL,
        reverseLayout
    )
}

fun layoutManagerOfHorizontalLinear(
    reverseLayout: Boolean = false
): LinearLayoutManager {
    return LinearLayoutManager(
        currentResumeContext,
        RecyclerView.HORIZONTAL,
        reverseLayout
    )
}

fun layoutManagerOfVerticalGrid(
    spanCount: Int,
    reverseLayout: Boolean = false
): GridLayoutManager {
    // For a vertical grid spanCount is the number of columns; in the horizontal variant it is the
    // number of rows.
    return GridLayoutManager(
        currentResumeContext,
        spanCount,
        RecyclerView.VERTICAL,
        reverseLayout
    )
}

fun layoutManagerOfHorizontalGrid(
    spanCount: Int,
    reverseLayout: Boolean = false
): GridLayoutManager {
    return GridLayoutManager(
        currentResumeContext,
        spanCount,
        RecyclerView.HORIZONTAL,
        reverseLayout
    )
}

fun layoutManagerOfVerticalStaggeredGrid(
    spanCount: Int
): StaggeredGridLayoutManager {
    return StaggeredGridLayoutManager(
        spanCount,
        RecyclerView.VERTICAL
    )
}

fun layoutManagerOfHorizontalStaggeredGrid(
    spanCount: Int
): StaggeredGridLayoutManager {
    return StaggeredGridLayoutManager(
        spanCount,
        RecyclerView.HORIZONTAL
    )
}
