/*
 * Lets the user pick a place from a paged list, filled either by a nearby search around the
 * device's current fix or by a keyword search. Pressing Enter starts a new search, choosing nearby
 * when the input is blank, and records which kind ran in isSearchNearby. The adapter's load-more
 * listener then raises page and repeats that same kind with isAdd true, which appends results
 * instead of replacing them. Tapping a result either returns its title and point to the caller at
 * once, or, when the launching intent asks for upload, hands it to the view model and returns once
 * locationFlow emits the name and id.
 */
package com.telrator.community.shop.map.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.map.MapHelper
import com.telrator.community.shop.map.adapter.SearchLocationAdapter
import com.telrator.community.shop.map.databinding.ActivitySearchLocationBinding
import com.telrator.community.shop.map.viewmodel.SearchLocationViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.hideIme
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfPadding
import io.bridge.launchRequestPermission
import io.bridge.navigationBarPadding
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast
import kotlin.math.roundToInt

class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding>() {

    /**
     * Read once from the launching intent; it is false when the extra is missing, so a tap returns
     * the picked point directly.
     */
    private val isNeedUpload by lazy { intent.getBooleanExtra("isNeedUpload", false) }
    private val model by viewModels<SearchLocationViewModel>()
    /**
     * One-based page of the current search. It is reset to 1 for each new search, raised before
     * each load-more and lowered again by failLoadMore, so after a failed page 3 the next scroll
     * asks for page 3 again.
     */
    private var page = 1
    private val dynamicLocationAdapter by lazy {
        // Runs for the tapped item. With upload, setting the result and finishing wait for
        // locationFlow in collectFlow; otherwise the caller gets name and latLonPoint right away.
        SearchLocationAdapter {
            if (isNeedUpload) {
                model.uploadLocation(it)
            } else {
                setResult(
                    Activity.RESULT_OK, Intent()
                        .putExtra("name", it.title)
                        .putExtra("latLonPoint", it.latLonPoint)
                )
                finish()
            }
        }
    }
    /**
     * Decides which search the load-more listener continues. It is set right after each new search
     * starts, so later pages stay with the same kind of search.
     */
    private var isSearchNearby: Boolean = true

    /** The keyword of the list shown, which its further pages search again. */
    private var keyword = ""

    /** A failed load-more gives its page back and lets the footer offer a retry. */
    private fun failLoadMore(isAdd: Boolean) {
        // A first-page search passes false, so its failure only shows a toast and leaves page and
        // the footer untouched.
        if (isAdd) {
            page--
            dynamicLocationAdapter.loadMoreModule.loadMoreFail()
        }
    }
    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.etInput.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#F5F5F5"))
            corners(17.toPx())
        }.build()
        binding.rvLocation.layoutManager = LinearLayoutManager(context)
        binding.rvLocation.adapter = dynamicLocationAdapter
        // Shown by the adapter whenever its list is empty, for example before the first results
        // arrive or after a search that finds nothing.
        dynamicLocationAdapter.setEmptyView(com.telrator.community.shop.base.R.layout.base_layout_empty)
        //设置默认分割线
        binding.rvLocation.addItemDecoration(
            itemDecorationOfPadding(
                1.toPx().roundToInt(),
                Color.parseColor("#1a000000")
            )
        )

    }

    override fun init() {
        // Opening the screen runs a nearby search from page 1, the same as pressing Enter on an
        // empty field.
        page = 1
        searchNearby(false)
        isSearchNearby = true
    }

    override fun initEvent() {
        super.initEvent()
        // Only the release of Enter starts a search. Every other key returns false, so the field
        // still receives it for typing.
        binding.etInput.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                hideIme()
                page = 1
                // A blank or whitespace-only field falls back to the nearby search instead of
                // running a keyword search with no text.
                if (binding.etInput.text.isNullOrBlank()) {
                    searchNearby(false)
                    isSearchNearby = true
                } else {
                    searchKeyword(false)
                    isSearchNearby = false
                }
                return@setOnKeyListener true
            }
            false
        }
        dynamicLocationAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the search reads it; failLoadMore takes it back if that page fails.
            page++
            if (isSearchNearby) {
                searchNearby(true)
            } else {
                searchKeyword(true)
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(model.locationFlow) {
            setResult(Activity.RESULT_OK, Intent().putExtra("name", it.first.title).putExtra("locationId", it.second))
            finish()
        }
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(model)
    }

    private fun searchNearby(isAdd: Boolean) {
        // Both location permissions are requested on every call, for first pages and load-more
        // alike. A refusal shows a toast and undoes a load-more.
        launchRequestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            if (it) {
                // A fresh single fix is taken for every page, so the centre used for later pages
                // follows the device if it has moved.
                MapHelper.instance().oneLocation(
                    onFail = {
                        failLoadMore(isAdd)
                        toast("定位失败")
                    },
                    onSuccess = { myLocation ->
                        if (!isAdd) {
                            // The loading indicator is shown only for a new search, and only after
                            // the fix has arrived; load-more relies on the list footer instead.
                            dispatchLoading(true)
                        }
                        MapHelper.instance().searchNearby(
                            context,
                            page,
                            LatLonPoint(myLocation.latitude, myLocation.longitude),
                            onFail = {
                                if (!isAdd) {
                                    dispatchLoading(false)
                                }
                                failLoadMore(isAdd)
                                toast("搜索失败")
                            },
                            onSuccess = {
                                if (!isAdd) {
                                    dispatchLoading(false)
                                }
                                if (isAdd) {
                                    dynamicLocationAdapter.addInstance(it)
                                    dynamicLocationAdapter.loadMoreModule.loadMoreComplete()
                                    // A page with fewer than 20 results ends load-more. For
                                    // example, 12 results on page 2 are appended, and the footer
                                    // then stops asking for page 3.
                                    if (it.size < 20) {
                                        dynamicLocationAdapter.loadMoreModule.loadMoreEnd()
                                    }
                                } else {
                                    // A new search replaces the whole list instead of appending to
                                    // it.
                                    dynamicLocationAdapter.newInstance(it)
                                    dynamicLocationAdapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        )
                    })

            } else {
                failLoadMore(isAdd)
                toast("你已拒绝该权限，无法使用此功能")
            }
        }
    }

    private fun searchKeyword(isAdd: Boolean) {
        launchRequestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            if (it) {
                // A new search takes the field's text; load-more pages keep that keyword, whatever
                // the field holds by then.
                if (!isAdd) keyword = binding.etInput.text.toString()
                // Paired with dispatchLoading(false) in both callbacks below, so the indicator is
                // hidden whether the search succeeds or fails.
                if (!isAdd) {
                    dispatchLoading(true)
                }
                MapHelper.instance().searchKeyword(
                    context,
                    page,
                    keyword,
                    onFail = {
                        if (!isAdd) {
                            dispatchLoading(false)
                        }
                        failLoadMore(isAdd)
                        toast("搜索失败")
                    },
                    onSuccess = {
                        if (!isAdd) {
                            dispatchLoading(false)
                        }
                        if (isAdd) {
                            dynamicLocationAdapter.addInstance(it)
                            dynamicLocationAdapter.loadMoreModule.loadMoreComplete()
                            // Same end rule as the nearby search: an appended page with fewer than
                            // 20 results stops further loading.
                            if (it.size < 20) {
                                dynamicLocationAdapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            dynamicLocationAdapter.newInstance(it)
                            dynamicLocationAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                )
            } else {
                failLoadMore(isAdd)
                toast("你已拒绝该权限，无法使用此功能")
            }
        }
    }
}
