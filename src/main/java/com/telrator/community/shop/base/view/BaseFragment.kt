/*
 * Gives fragments a view-binding lifecycle and implements IView on top of the fragment lifecycle.
 * The binding lives from onCreateView to onDestroyView. initView, initEvent and init run each time
 * a view is created, while initViewModel and onFirstResume run only on the first resume. The
 * loading dialog comes from a hosting BaseActivity when there is one, so the fragment and the
 * activity share it.
 */
package com.telrator.community.shop.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.telrator.community.shop.base.util.UniqueLoading

/**
 * @description: 碎片视图基类
 */
abstract class BaseFragment<VB: ViewBinding>: Fragment(), IView {

    private var _binding: VB? = null

    val binding get() = _binding!!

    // Share the host activity's loading dialog when possible
    private val mUniqueLoading by lazy {
        // The fragment's context is its host activity, so a BaseActivity host supplies its own
        // dialog. Otherwise the fragment builds its own UniqueLoading, and only on first access.
        if (requireContext() is BaseActivity<*>) {
            (requireContext() as BaseActivity<*>).mUniqueLoading
        } else {
            UniqueLoading(requireContext())
        }
    }

    /**
     * Becomes true after the first onResume, so later resumes skip initViewModel and
     * onFirstResume. Nothing here resets it, even when the view is recreated.
     */
    var isFirstResume = false

    override val viewContent: Context get() {
        return requireContext()
    }

    override val lifecycleCoroutineScope: LifecycleCoroutineScope get() {
        return lifecycleScope
    }

    override val loading: Dialog get() {
        return mUniqueLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createViewBinding(inflater, container)
        return _binding?.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if(!isFirstResume) {
            initViewModel()
            onFirstResume()
            isFirstResume = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun init() {

    }

    open fun onFirstResume() {

    }

}
