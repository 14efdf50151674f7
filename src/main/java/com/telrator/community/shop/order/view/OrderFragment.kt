/*
 * Lets the user switch between four order lists for one service through tabs. Each tab has an
 * orderTypeFragment built with a type code and the shared serviceId. The pages sit in a ViewPager2
 * with swiping off, so the tabs are the only way to change page. Tab labels are bound when the
 * mediator attaches on first resume. The selected tab's label is drawn in fake bold.
 */
package com.telrator.community.shop.order.view

import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrator.community.shop.base.route.orderTypeFragment
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.order.databinding.FragmentOrderBinding
import android.widget.TextView
import io.bridge.statusBarPadding
import io.bridge.withArguments

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    /**
     * Falls back to "-1" when there are no arguments or no "serviceId" key. The value is passed
     * unchanged to every page.
     */
    private val serviceId by lazy {
        arguments?.getString("serviceId") ?: "-1"
    }

    /**
     * Positions must match fragmentList. Position 0 shows type 1, 1 shows type 2, 2 shows type 3,
     * and 3, the all-orders tab, shows type -1.
     */
    private val tabList = listOf("预约", "待完成", "已完成", "所有订单")

    /**
     * Built once on first use, so createFragment always hands back these same four instances
     * rather than new ones.
     */
    private val fragmentList by lazy {
        listOf(
            orderTypeFragment().withArguments("type" to 1, "serviceId" to serviceId),
            orderTypeFragment().withArguments("type" to 2, "serviceId" to serviceId),
            orderTypeFragment().withArguments("type" to 3, "serviceId" to serviceId),
            orderTypeFragment().withArguments("type" to -1, "serviceId" to serviceId),

        )
    }

    override fun initView() {
        super.initView()
        binding.tabLayout.statusBarPadding()
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }

        }
        // Every page stays alive: ViewPager2 would otherwise get a removed instance back.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        // Swiping is off, so the page changes only when a tab is selected, through the mediator.
        binding.viewPager2.isUserInputEnabled = false
    }

    override fun initEvent() {
        super.initEvent()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (((tab?.view as? ViewGroup)?.get(1)) as? TextView)?.paint?.run {
                    isFakeBoldText = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (((tab?.view as? ViewGroup)?.get(1)) as? TextView)?.paint?.run {
                    isFakeBoldText = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Attach needs the adapter from initView already set on viewPager2, so this must run after
        // initView.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }

}
