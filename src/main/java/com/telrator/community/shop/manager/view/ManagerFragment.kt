/*
 * Shows service, employee and card management as swipeable pages under a tab strip. A
 * pull-to-refresh on the page's root asks the visible page to reload through a fragment result.
 * Titles, page instances and tab positions all rely on tabList and fragmentList sharing one order.
 */
package com.telrator.community.shop.manager.view

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telrator.community.shop.base.route.cardListFragment
import com.telrator.community.shop.base.route.employeeListFragment
import com.telrator.community.shop.base.route.serviceManageFragment
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.manager.databinding.FragmentManagerBinding
import io.bridge.setSelfFragmentResult
import io.bridge.statusBarPadding

/**
 * 管理: 服务, 店员, 卡券
 */
class ManagerFragment : BaseFragment<FragmentManagerBinding>() {

    /**
     * Titles by position; they must stay in the same order as fragmentList.
     */
    private val tabList = listOf("服务", "店员", "卡券")

    /**
     * Built lazily once, so the pager always receives these same instances for a fresh pager.
     */
    private val fragmentList by lazy { listOf(serviceManageFragment(), employeeListFragment(), cardListFragment()) }

    override fun initView() {
        super.initView()
        binding.tabLayout.statusBarPadding()
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            // Three pages, matching the three titles above.
            override fun getItemCount() = fragmentList.size
            override fun createFragment(position: Int) = fragmentList[position]
        }
        // Every page stays alive: ViewPager2 would otherwise get a removed instance back.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        // attach wires tab selection and page swipes to each other and names each tab from tabList
        // by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }

    override fun initEvent() {
        super.initEvent()
        // The page shown reloads on its own "refresh" key. It is found by the tag the pager gives
        // it, since a recreated pager shows restored fragments, not fragmentList's.
        binding.refresh.setOnRefreshListenerAndClose {
            // On the second tab, currentItem is 1, so the tag looked up is "f1". The !! requires
            // that page to exist already, which the offscreen limit above ensures once the pager
            // has laid out.
            setSelfFragmentResult(childFragmentManager.findFragmentByTag("f${binding.viewPager2.currentItem}")!!, "refresh")
        }
    }
}
