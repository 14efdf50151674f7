/*
 * Lets the user pick a city from a bundled list and returns it as an activity result. The
 * city.json asset is parsed once and shown whole at start. The list is re-filtered by name each
 * time Enter is released in the search box. Tapping a row sets the extras city and cityCode and
 * closes the screen.
 */
package com.telrator.community.shop.map.view

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.map.adapter.CityPickAdapter
import com.telrator.community.shop.map.databinding.ActivityCityPickBinding
import com.telrator.community.shop.map.entity.CityPickEntity

import io.bridge.ShapeDrawableBuilder
import io.bridge.hideIme
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfPadding
import io.bridge.navigationBarPadding
import io.bridge.statusBarPadding
import io.bridge.toNotNull
import io.bridge.toPx

import java.io.InputStreamReader

import kotlin.io.readText
import kotlin.math.roundToInt

class CityPickerActivity: BaseActivity<ActivityCityPickBinding>() {
    /**
     * Parsed on first use and kept for every later filter. Gson returns null for empty JSON input,
     * and the result passes through toNotNull before use.
     */
    private val allData by lazy {
        Gson().fromJson<List<CityPickEntity>>(
            InputStreamReader(assets.open("city.json")).use { it.readText() },
            object : TypeToken<List<CityPickEntity>>() {}.type
        ).toNotNull()
    }
    private val adapter = CityPickAdapter {
        setResult(RESULT_OK, Intent()
            .putExtra("city", it.name)
            .putExtra("cityCode", it.cityCode)
        )
        finish()
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding {
            toolbar.statusBarPadding()
            root.navigationBarPadding()
            etInput.background = ShapeDrawableBuilder().apply {
                color(Color.parseColor("#F5F5F5"))
                corners(17.toPx())
            }.build()
            rvCity.layoutManager = LinearLayoutManager(context)
            rvCity.adapter = adapter
            // 1.toPx() gives a Float, which is rounded to whole pixels for the divider, so 2.75
            // becomes 3.
            rvCity.addItemDecoration(
                itemDecorationOfPadding(
                    1.toPx().roundToInt(),
                    Color.parseColor("#1a000000")
                )
            )
        }
    }

    override fun init() {
        // Starts with every city. Filtering later swaps in a new list and leaves allData
        // unchanged.
        adapter.newInstance(allData)
    }

    override fun initEvent() {
        super.initEvent()
        binding {
            // Only the release of Enter runs a search. Every other key event, including the press
            // of Enter, returns false, so the EditText still handles it.
            etInput.setOnKeyListener { view, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_UP
                ) {
                    hideIme()
                    val key = binding.etInput.text.toString()
                    // contains is a case-sensitive substring match, so an empty box matches every
                    // city and restores the full list.
                    adapter.newInstance(allData.filter {
                        it.name.contains(key)
                    }.toMutableList())
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /**
     * This screen collects no view model flows.
     */
    override fun needCollectViewModelFlow() = arrayOf<BaseViewModel>()
}
