/*
 * Gives dialog fragments a view-binding lifecycle and implements IView on top of the fragment. The
 * binding is created in onCreateView, the setup hooks run once the view exists, and the binding is
 * cleared when the view is destroyed. Context, coroutine scope and a lazily built loading dialog
 * all come from the fragment itself.
 */
package com.telrator.community.shop.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.telrator.community.shop.base.util.UniqueLoading

/**
 * @description: DialogFragment基类
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), IView {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    protected val binding get() = _binding!!

    private val mUniqueLoading by lazy { UniqueLoading(requireContext()) }

    override val viewContent: Context get() {
        return requireContext()
    }

    override val lifecycleCoroutineScope: LifecycleCoroutineScope get() {
        return lifecycleScope
    }

    override val loading: Dialog get() {
        return mUniqueLoading
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createViewBinding(inflater, container)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in this fixed order after the binding is set, so initView and initEvent
        // can already read binding.
        initViewModel()
        initView()
        initEvent()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
