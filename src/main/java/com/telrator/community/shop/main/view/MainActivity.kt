/*
 * Hosts four tab fragments under a bottom navigation bar and asks for the latest app version at
 * start. The fragments come from route functions and are all added to one container in init. The
 * navigation listener then shows the one matching the chosen item. upgradeViewModel is listed for
 * flow collection, and the version count it emits goes to UpgradeUtils.
 */
package com.telrator.community.shop.main.view

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.telrator.community.shop.base.route.managerFragment
import com.telrator.community.shop.base.route.messageFragment
import com.telrator.community.shop.base.route.mineShopFragment
import com.telrator.community.shop.base.route.orderFragment
import com.telrator.community.shop.base.util.UpgradeUtils
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.UpgradeViewModel
import com.telrator.community.shop.main.R
import com.telrator.community.shop.main.databinding.ActivityMainBinding
import io.bridge.addFragments
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.show

/**
 * 首页: 店铺, 订单, 消息, 管理 四个标签
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Scoped to this activity, so it lives across configuration changes of the screen.
     */
    private val upgradeViewModel by viewModels<UpgradeViewModel>()

    /** The tabs' fragments by menu item, built from their routes. */
    private val tabs: Map<Int, Fragment> by lazy {
        // Built once on first use, so each tab keeps a single instance. mapOf keeps insertion
        // order, so fragments are added shop, order, message, manager.
        mapOf(
            R.id.menu_item_shop to mineShopFragment(),
            R.id.menu_item_order to orderFragment(),
            R.id.menu_item_message to messageFragment(),
            R.id.menu_item_manager to managerFragment(),
        )
    }

    override fun initView() {
        super.initView()
        // Draws content behind the system bars; the padding below keeps the navigation bar's items
        // clear of the system navigation area.
        immersionSystemBars()
        binding.navView.navigationBarPadding()
        // A null tint list leaves the menu icons in their own colours instead of tinting them.
        binding.navView.itemIconTintList = null
    }

    override fun initEvent() {
        super.initEvent()
        binding.navView.setOnItemSelectedListener { item ->
            tabs[item.itemId]?.show()
            // Returning true marks the item selected; an item id with no tab entry shows nothing
            // but is still selected.
            true
        }
    }

    override fun init() {
        // init runs after initView and initEvent, so the navigation listener is already set when
        // the fragments are added.
        addFragments(R.id.nav_host_fragment, *tabs.values.toTypedArray())
        // The NoCatch variant is called here; its result arrives through versionCountFlow,
        // collected below.
        upgradeViewModel.versionNoCatch()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(upgradeViewModel)

    override fun collectFlow() {
        super.collectFlow()
        // Silent when there is no newer version.
        collectInScope(upgradeViewModel.versionCountFlow) { UpgradeUtils.check(this, it) }
    }
}
