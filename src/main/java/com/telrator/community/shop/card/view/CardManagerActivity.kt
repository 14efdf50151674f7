/*
 * Builds a card's management screen from a Gson-encoded card passed in the "json" intent extra and
 * puts the card name in the toolbar. Two pages, usage records and user list, get the card's id and
 * type as arguments and sit in a ViewPager2 whose tabs are labelled from tabList. The selected
 * tab's label is drawn bold. Pull-to-refresh sends a "refresh" fragment result to the page on
 * screen. The card is parsed lazily on first use, so the fragment list built from it reads the
 * same instance.
 */
package com.telrator.community.shop.card.view

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.telrator.community.shop.base.route.cardUsageRecordFragment
import com.telrator.community.shop.base.route.cardUserListFragment
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.card.databinding.ActivityCardManagerBinding
import com.telrator.community.shop.card.entity.CardEntity
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.setSelfFragmentResult
import io.bridge.statusBarPadding

class CardManagerActivity:BaseActivity<ActivityCardManagerBinding>() {

    /**
     * Parsed once, on first access; if the "json" extra is missing, getStringExtra returns null
     * and the non-null assertion throws.
     */
    private val cardListEntity by lazy {
        intent.getStringExtra("json")?.let {
            Gson().fromJson(it,CardEntity::class.java)
        }!!
    }

    override fun initView() {
        super.initView()

        immersionSystemBars()
        binding.toolbar.updateText(cardListEntity.cardName)

        statusBarPadding(binding.toolbar)
        navigationBarPadding(binding.root)

        // Page count and content come straight from fragmentList, so position 0 is the
        // usage-record page and position 1 is the user-list page.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this@CardManagerActivity) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int) = fragmentList[position]
        }
        // Every page stays alive: ViewPager2 would otherwise get a removed instance back.
        binding.viewPager2.offscreenPageLimit = fragmentList.size

        // Labels index tabList by pager position, so tabList must hold at least as many entries as
        // fragmentList, in the same order.
        TabLayoutMediator(binding.tabLayout,binding.viewPager2){tab,position ->
            tab.text = tabList[position]
        }.attach()
    }

    override fun init() {}

    override fun initEvent() {
        super.initEvent()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.view?.get(1) as? TextView)?.paint?.let {
                    it.isFakeBoldText = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.view?.get(1) as? TextView)?.paint?.let {
                    it.isFakeBoldText = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.refresh.setOnRefreshListenerAndClose {
            // Sends "refresh" only to the fragment of the page currently shown, found by the tag the
            // pager gives it, since a recreated pager shows restored fragments, not fragmentList's.
            setSelfFragmentResult(supportFragmentManager.findFragmentByTag("f${binding.viewPager2.currentItem}")!!,"refresh")
        }
    }


    /**
     * Order matches fragmentList: the first label names the usage-record page and the second names
     * the user-list page.
     */
    private val tabList = listOf("使用记录","用户列表")

    /**
     * Both pages receive the same "id" and "type" arguments from the parsed card, and building
     * this list forces that parse.
     */
    internal val fragmentList by lazy {
        listOf<Fragment>(
            cardUsageRecordFragment().apply {
                arguments = bundleOf("id" to cardListEntity.id,"type" to cardListEntity.cardType)
            },
            cardUserListFragment().apply {
                arguments = bundleOf("id" to cardListEntity.id,"type" to cardListEntity.cardType)
            }
        )
    }

}
