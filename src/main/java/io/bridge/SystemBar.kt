/*
 * Reads the system status and navigation bar heights from the platform's named dimension resources
 * through currentResumeContext, and grows a view's padding by them. The padding helpers also
 * enlarge a fixed layout height so the content area keeps its size.
 */
package io.bridge

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

///////////////////////////[ SystemBar ]///////////////////////////////////

@Deprecated("")
fun View.statusBarPadding() {
    val resources = currentResumeContext.resources
    val statusBarHeight = resources.dimensionPixelSize("status_bar_height")
    // A missing or zero height leaves the view untouched; otherwise each call adds the height
    // again, so two calls pad twice.
    if(statusBarHeight > 0){
        setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        // Only fixed heights grow, since MATCH_PARENT and WRAP_CONTENT are negative; a 100px view
        // with a 60px bar becomes 160px.
        if (layoutParams.height > 0) {
            layoutParams.height += statusBarHeight
        }
        // Reassigning the params makes the view lay itself out again.
        setLayoutParams(layoutParams)
    }
}

@Deprecated("")
fun View.navigationBarPadding() {
    val resources = currentResumeContext.resources
    val navHeight = resources.dimensionPixelSize("navigation_bar_height")
    if(navHeight > 0){
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + navHeight)
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        if (layoutParams.height > 0) {
            layoutParams.height += navHeight
        }
        setLayoutParams(layoutParams)
    }
}

@Deprecated("")
val statusBarHeight: Int
    get() {
        val resources = currentResumeContext.resources
        return resources.dimensionPixelSize("status_bar_height")
    }

@Deprecated("")
val navigationBarHeight: Int
    get() {
        val resources = currentResumeContext.resources
        return resources.dimensionPixelSize("navigation_bar_height")
    }

/**
 * Clamps to 0 so callers can treat a non-positive result as no bar.
 */
@Deprecated("")
fun Resources.dimensionPixelSize(name: String) = Math.max(
    getDimensionPixelSize(getIdentifier(name, "dimen", "android")),
    0
)

@Deprecated("")
@JvmName("statusBarPaddingOf")
fun statusBarPadding(view: View) = view.statusBarPadding()

@Deprecated("")
@JvmName("navigationBarPaddingOf")
fun navigationBarPadding(view: View) = view.navigationBarPadding()
