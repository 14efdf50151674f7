/*
 * Base for activities built on a view binding. onCreate inflates the binding, sets its root as
 * content, registers a back-press callback, then runs initView, initEvent, initViewModel and init
 * in that order. It also serves IView with this activity as its context, its lifecycle scope, and
 * one lazily created loading dialog.
 */
package com.telrator.community.shop.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.telrator.community.shop.base.util.UniqueLoading

/**
 * @description: 活动视图基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IView {

    private var _binding: VB? = null

    /**
     * Throws until onCreate has created the binding, so views are first readable from initView on.
     */
    val binding get() = _binding!!

    fun binding(block: VB.() -> Unit) = binding.block()

    // Fragments hosted here share this loading dialog
    val mUniqueLoading by lazy { UniqueLoading(this) }

    val context: Context get() = this

    /**
     * The context property already compiles to a JVM getContext(), so this function needs another
     * JVM name to avoid a clash.
     */
    @JvmName("contextOf")
    fun getContext(): Context = this

    override val viewContent: Context get() = this

    override val lifecycleCoroutineScope: LifecycleCoroutineScope get() = lifecycleScope

    override val loading: Dialog get() = mUniqueLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setContentView and before every hook, since all of them
        // read it.
        _binding = createViewBinding(layoutInflater, null)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BaseActivityOnBackPressedCallback(this))
        initView()
        initEvent()
        initViewModel()
        init()
    }

    override fun init() {
    }

    /**
     * Every back press ends here; pages that ask before leaving override it.
     */
    open fun exitPage() {
        finish()
    }
}
