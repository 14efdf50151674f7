/*
 * Activity that places OrderFragment in fl_fragment with edge-to-edge system bars. It passes the
 * "serviceId" intent extra to the fragment as an argument.
 */
package com.telrator.community.shop.order.view

import androidx.core.os.bundleOf
import com.telrator.community.shop.base.route.orderFragment
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.order.R
import com.telrator.community.shop.order.databinding.ActivityServiceOrderBinding
import io.bridge.addFragments
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding

class ServiceOrderActivity : BaseActivity<ActivityServiceOrderBinding>() {

    private val serviceId by lazy {
        intent.getStringExtra("serviceId") ?: "-1"
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.root.navigationBarPadding()
    }

    override fun init() {
        // With no extra, "-1" is sent, which matches the fragment's own fallback value.
        addFragments(
            R.id.fl_fragment,
            orderFragment().apply {
                arguments = bundleOf("serviceId" to serviceId)
            }
        )
    }

}
