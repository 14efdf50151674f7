/*
 * Builds ViewBinding instances by reflection, calling the static inflate or bind method each
 * generated binding class declares, so callers need only a Class or a reified type.
 */
package io.bridge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Class<T>.inflate(
    layoutInflater: LayoutInflater,
    parent: ViewGroup? = null,
    attachedToParent: Boolean = false
): T {
    // Boolean::class.java is the primitive boolean type, so it matches the generated
    // inflate(LayoutInflater, ViewGroup, boolean). invoke gets null because the method is static.
    return getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, layoutInflater, parent, attachedToParent) as T
}

fun <T : ViewBinding> Class<T>.bind(view: View): T {
    return getMethod("bind", View::class.java).invoke(null, view) as T
}

/**
 * Being reified, this can be called as view.toViewBinding<SomeBinding>() without passing a Class.
 */
inline fun <reified T : ViewBinding> View.toViewBinding(): T =
    T::class.java.getMethod("bind", View::class.java).invoke(null, this) as T
