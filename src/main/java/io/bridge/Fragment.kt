package io.bridge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds the fragments to the container; the first shows and the others wait hidden for show().
 */
fun FragmentActivity.addFragments(containerId: Int, vararg fragments: Fragment) {
    supportFragmentManager.beginTransaction().apply {
        fragments.forEachIndexed { index, fragment ->
            add(containerId, fragment)
            if (index > 0) hide(fragment)
        }
    }.commitAllowingStateLoss()
}

/**
 * Shows this fragment and hides the others in its container.
 */
fun Fragment.show() {
    parentFragmentManager.beginTransaction().apply {
        parentFragmentManager.fragments.filter { it.id == id && it != this@show }.forEach { hide(it) }
        show(this@show)
    }.commitAllowingStateLoss()
}

fun <F : Fragment> F.withArguments(vararg pairs: Pair<String, Any?>): F = apply { arguments = bundleOf(*pairs) }

/**
 * Adds the pairs to the arguments, keeping the others.
 */
fun Fragment.updateArguments(vararg pairs: Pair<String, Any?>) {
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*pairs)) }
}

/**
 * A fragment result under this fragment's own key: its toString followed by [key]. Its host
 * listens through setFragmentResultListener("$fragment$key").
 */
fun Fragment.setSelfFragmentResult(key: String, vararg pairs: Pair<String, Any?>) {
    parentFragmentManager.setFragmentResult("$this$key", bundleOf(*pairs))
}

/**
 * Listens, for as long as this fragment lives, to results sent to its own key.
 */
fun Fragment.setSelfFragmentResultListener(key: String, listener: (Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener("$this$key", this) { _, bundle -> listener(bundle) }
}

fun String.toList(separator: String): List<String> = split(separator).filter { it.isNotEmpty() }

/**
 * Keeps a scrolling parent from taking this view's own scroll gestures.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.requestDisallowInterceptTouchEvent() {
    setOnTouchListener { view, event ->
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            view.parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        }
        false
    }
}

@JvmName("setSelfFragmentResultOf")
fun setSelfFragmentResult(fragment: Fragment, key: String, vararg pairs: Pair<String, Any?>) =
    fragment.setSelfFragmentResult(key, *pairs)
