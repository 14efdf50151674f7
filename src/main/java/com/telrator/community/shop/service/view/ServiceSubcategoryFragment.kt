/*
 * Shows a three-column grid of service subcategories for the "id" string passed in the fragment's
 * arguments. On first resume the view model is asked for that id's categories, and collectFlow
 * hands each categoryFlow emission to the adapter. Tapping an item opens the publishing screen
 * with the item's id, and an OK result there ends the host activity with OK.
 */
package com.telrator.community.shop.service.view

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telrator.community.shop.base.R
import com.telrator.community.shop.base.route.intentPublishServiceHomemakingActivity
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.adapter.ServiceSubcategoryAdapter
import com.telrator.community.shop.service.databinding.FragmentServiceSubcategoryBinding
import com.telrator.community.shop.service.viewmodel.ServiceCategoryViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.itemDecorationOfSpreadInside
import io.bridge.launchStartActivityForOkResult
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.toPx

class ServiceSubcategoryFragment : BaseFragment<FragmentServiceSubcategoryBinding>() {

    /**
     * Read from arguments once and nullable; onFirstResume needs it non-null.
     */
    private val id by lazy { arguments?.getString("id") }

    private val serviceSubcategoryAdapter by lazy {
        ServiceSubcategoryAdapter { id ->
            // Once publishing succeeds, pass the OK result on and close the host screen
            launchStartActivityForOkResult(intentPublishServiceHomemakingActivity(null, id)) {
                requireActivity().setOkResult()
                requireActivity().finish()
            }
        }
    }
    private val model: ServiceCategoryViewModel by viewModels()

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(model)

    override fun initView() {
        super.initView()
        // White background with only the top-right corner rounded, 17 converted to px.
        binding.root.background = ShapeDrawableBuilder().apply {
            color(Color.WHITE)
            cornerRadii(topRight = 17F.toPx())
        }.build()
        binding.rvServiceTypeParticle.layoutManager = GridLayoutManager(context, 3)
        binding.rvServiceTypeParticle.addItemDecoration(itemDecorationOfPadding(19.roundToPx()))
        binding.rvServiceTypeParticle.addItemDecoration(itemDecorationOfContentPadding(21.roundToPx()))
        binding.rvServiceTypeParticle.addItemDecoration(itemDecorationOfSpreadInside())
        binding.rvServiceTypeParticle.adapter = serviceSubcategoryAdapter
        // Layout shown while the adapter holds no items.
        serviceSubcategoryAdapter.setEmptyView(R.layout.base_layout_empty)

    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The !! throws if the fragment was created without an "id" argument.
        model.serviceCategory(id!!)
    }

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(model.categoryFlow) {
            // Each list that categoryFlow emits is handed to the adapter.
            serviceSubcategoryAdapter.newInstance(it)
        }
    }
}
