/*
 * Shows four tabs over a ViewPager2, one page each, and the user can't swipe between pages. The
 * serviceId and industryId extras from the launching intent go to every page, together with its
 * index. initView builds the pager and its adapter. initEvent bolds whichever tab is selected.
 * init attaches the tab titles to the pager.
 */
package com.telrator.community.shop.service.view

import android.widget.TextView
import androidx.core.view.get
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.service.databinding.FragmentApplyRelevanceBinding
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.statusBarPadding
import io.bridge.withArguments

/**
 * 服务关联列表界面
 */
class ApplyRelevanceActivity : BaseActivity<FragmentApplyRelevanceBinding>() {

    /**
     * Titles match fragmentList by index. Both lists hold four entries, so tabList[i] exists for
     * every position the mediator asks for.
     */
    private val tabList = listOf("去关联", "已关联", "已申请", "待同意")
    /**
     * Read on first access. This is null when the intent lacks the extra, and that null goes to
     * every page.
     */
    private val serviceId by lazy { intent?.getStringExtra("serviceId") }
    private val industryId by lazy { intent?.getStringExtra("industryId") }
    /**
     * Built once and then reused. The pages differ only in their position string, "0" to "3"; they
     * share serviceId and industryId.
     */
    private val fragmentList by lazy {
        listOf(
            MatchedServiceListFragment().withArguments(
                "serviceId" to serviceId,
                "industryId" to industryId,
                "position" to "0",
            ),
            MatchedServiceListFragment().withArguments(
                "serviceId" to serviceId,
                "industryId" to industryId,
                "position" to "1",
            ),
            MatchedServiceListFragment().withArguments(
                "serviceId" to serviceId,
                "industryId" to industryId,
                "position" to "2",
            ),
            MatchedServiceListFragment().withArguments(
                "serviceId" to serviceId,
                "industryId" to industryId,
                "position" to "3",
            ),
        )
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        statusBarPadding(binding.toolbar)
        navigationBarPadding(binding.viewPager2)
        // createFragment returns the cached instances instead of new ones, so each position always
        // maps to the same fragment object.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentList.size
            override fun createFragment(position: Int) = fragmentList[position]
        }
        // Every page stays alive: ViewPager2 would otherwise get a removed instance back.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        // 禁止左右滑动
        binding.viewPager2.isUserInputEnabled = false
    }

    override fun initEvent() {
        super.initEvent()
        // Reaches the second child of the tab's view. If that child is missing or isn't a
        // TextView, the safe calls yield null and the text weight stays as it was.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ((tab?.view?.get(1) as? TextView)?.paint)?.isFakeBoldText = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ((tab?.view?.get(1) as? TextView)?.paint)?.isFakeBoldText = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no - op
            }

        })
    }

    override fun init() {
        // attach() needs the adapter that initView places on viewPager2. The lambda titles each
        // tab from tabList by its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, i ->
            tab.text = tabList[i]
        }.attach()
    }
}
