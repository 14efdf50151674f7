/*
 * The activity creates or edits a homemaking service by hosting a form fragment, adding an in-home
 * switch and an opening-price field when the industry needs them, and sending everything through
 * PublishServiceViewModel. The publish button is enabled only while the activity's own fields pass
 * isAllInput and the fragment has reported complete input through a fragment result keyed on its
 * string form plus "checkUI". When publishId is present, init loads the service details, and
 * collectFlow forwards them to the fragment as a "show" result and restores the two local fields
 * from jsonInfo. A successful publish sets RESULT_OK and finishes.
 */
package com.telrator.community.shop.service.view

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.telrator.community.shop.base.route.publishServiceFragment
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.R
import com.telrator.community.shop.service.databinding.ActivityPublishServiceHomemakingBinding
import com.telrator.community.shop.service.entity.data.HousekeepingData
import com.telrator.community.shop.service.viewmodel.PublishServiceViewModel
import com.telrator.community.shop.service.viewmodel.ServiceDetailsViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateColorBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.addFragments
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.setSelfFragmentResult
import io.bridge.statusBarPadding
import io.bridge.toBitmapDrawableOrNull
import io.bridge.toJson
import io.bridge.toNotNull
import io.bridge.toPx
import io.bridge.toast
import kotlinx.coroutines.Job

class PublishServiceHomemakingActivity : BaseActivity<ActivityPublishServiceHomemakingBinding>() {
    /**
     * Written only from the fragment result listeners; the setter recomputes the button state so a
     * report from the fragment takes effect at once.
     */
    var fragmentIsAllInput = false
        set(value) {
            field = value
            binding.tvPublish.isEnabled = isAllInput() && fragmentIsAllInput
        }
    /**
     * Set from the price field's TextWatcher, including when edit mode fills the field through
     * setText.
     */
    var openPrice: String? = null
        private set(value) {
            field = value
            binding.tvPublish.isEnabled = isAllInput() && fragmentIsAllInput
        }
    /**
     * The "industryId" extra is required; the `!!` throws on first access if the intent lacks it.
     */
    val industryId: String by lazy { this.intent.getStringExtra("industryId")!! }
    /**
     * Null means create mode: the toolbar says 创建 instead of 编辑, init skips loading details, and
     * the published "id" is null.
     */
    val publishId: String? by lazy { this.intent.getStringExtra("publishId") }
    /**
     * A single lazily built instance, so isAdded checks, the result key and the publish click all
     * refer to the same fragment; the click reads the form values back from this fragment's
     * arguments bundle.
     */
    val fragment: Fragment by lazy {
        publishServiceFragment().apply {
            arguments = bundleOf("industryId" to industryId)
        }
    }
    /**
     * Holds "0" or "1" and starts at "0", so it is never empty and its length check in isAllInput
     * always passes.
     */
    var isInHome = "0"
        private set(value) {
            field = value
            binding.tvPublish.isEnabled = isAllInput() && fragmentIsAllInput
        }
    val model: PublishServiceViewModel by viewModels()
    private val serviceDetailsViewModel: ServiceDetailsViewModel by viewModels()

    /**
     * Because of the else-if, an industry that needs the in-home field is judged only on isInHome,
     * even if it also needs the opening price. Example: an opening-price-only industry with an
     * empty price field returns false.
     */
    private fun isAllInput(): Boolean {
        if (HousekeepingUtils.isNeedInHomeField(industryId)) {
            if (isInHome.length <= 0) return false
        } else if (HousekeepingUtils.isNeedOpenPriceField(industryId)) {
            if (openPrice.isNullOrEmpty()) return false
        }
        return true
    }

    /**
     * Both view models are handed to the base activity so their flows are collected.
     */
    override fun needCollectViewModelFlow(): Array<BaseViewModel>? {
        return arrayOf(model, serviceDetailsViewModel)
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.apply {
            toolbar.updateText("${if (publishId == null) "创建" else "编辑"}${HousekeepingUtils.getNameById(industryId)}服务")
            etOpenPrice.background = ShapeDrawableBuilder().apply {
                color(Color.parseColor("#F6F6F6"))
                corners(7f.toPx())
            }.build()
            // These visibilities match the fields that isAllInput checks for the same industryId.
            llIsInHome.visibility = if (HousekeepingUtils.isNeedInHomeField(industryId)) View.VISIBLE else View.GONE
            llOpenPrice.visibility = if (HousekeepingUtils.isNeedOpenPriceField(industryId)) View.VISIBLE else View.GONE
            toolbar.statusBarPadding()
            root.navigationBarPadding()
            // The clicked image shows the on or off switch through its selected state, which the
            // click listener toggles.
            ivIsInHome.setImageDrawable(StateDrawableBuilder().apply {
                bind(
                    android.R.attr.state_selected,
                    R.drawable.service_ic_switch_on.toBitmapDrawableOrNull().toNotNull()
                )
                bind(
                    -android.R.attr.state_selected,
                    R.drawable.service_ic_switch_off.toBitmapDrawableOrNull().toNotNull()
                )
            }.build())
            // The text colour follows the enabled state: dark when publishing is allowed, grey
            // otherwise.
            tvPublish.setTextColor(StateColorBuilder().apply {
                bind(android.R.attr.state_enabled, Color.parseColor("#2F2F2F"))
                bind(-android.R.attr.state_enabled, Color.parseColor("#999999"))
            }.build())
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            ivIsInHome.setOnClickListener {
                ivIsInHome.isSelected = !ivIsInHome.isSelected
                // Assigning through the setter re-evaluates whether the publish button is enabled.
                isInHome = if (ivIsInHome.isSelected) "1" else "0"
            }
            etOpenPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    openPrice = etOpenPrice.text.toString()
                    tvPublish.isEnabled = isAllInput() && fragmentIsAllInput
                }
            })
            // If the fragment is already attached the listener is registered now; otherwise
            // registration waits for the attach callback below.
            if (fragment.isAdded) {
                val key = "${fragment}checkUI"
                var job: Job? = null
                fragment.setFragmentResultListener(key) { code, bundle ->
                    if (code == key) {
                        // Deliver the result only once the fragment is resumed
                        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // Cancelling the pending job keeps only the newest bundle, so a stale
                            // result cannot overwrite a later one once the fragment resumes.
                            job?.cancel()
                            job = fragment.lifecycleScope.launchWhenResumed {
                                fragmentIsAllInput = bundle.getBoolean("isAllInput")
                            }
                        } else {
                            fragmentIsAllInput = bundle.getBoolean("isAllInput")
                        }
                    }
                }
            } else {
                // Registers on the first attach of this fragment instance, then removes itself so
                // the result listener is not registered again.
                supportFragmentManager.addFragmentOnAttachListener(object :
                    FragmentOnAttachListener {
                    override fun onAttachFragment(fragmentManager: FragmentManager, item: Fragment) {
                        if (fragment == item) {
                            val key = "${fragment}checkUI"
                            var job: Job? = null
                            fragment.setFragmentResultListener(key) { code, bundle ->
                                if (code == key) {
                                    // Deliver the result only once the fragment is resumed
                                    if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        job?.cancel()
                                        job = fragment.lifecycleScope.launchWhenResumed {
                                            fragmentIsAllInput = bundle.getBoolean("isAllInput")
                                        }
                                    } else {
                                        fragmentIsAllInput = bundle.getBoolean("isAllInput")
                                    }
                                }
                            }
                            supportFragmentManager.removeFragmentOnAttachListener(this)
                        }
                    }
                })
            }
            // Ignore clicks within 500 ms of the previous accepted one
            var old = 0L
            // The first click is always accepted because old starts at 0. Example: accepted at
            // t=1000, ignored at 1400 (gap 400), accepted at 1600 (gap 600).
            tvPublish.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - old > 500L) {
                    old = currentTimeMillis
                    // Fragment-owned values come from its arguments and may be null; the two
                    // activity fields are packed into a JSON string under "jsonInfo".
                    model.publishService(
                        mapOf(
                            "id" to publishId,
                            "industryId" to industryId,
                            "serviceType" to fragment.arguments?.getString("serviceType"),
                            "optionId" to fragment.arguments?.getString("optionId"),
                            "detail" to fragment.arguments?.getString("detail"),
                            "image" to fragment.arguments?.getString("image"),
                            "creditImg" to fragment.arguments?.getString("creditImg"),
                            "price" to fragment.arguments?.getString("price"),
                            "priceUnit" to fragment.arguments?.getString("priceUnit"),
                            "jsonInfo" to mapOf(
                                "isInHome" to isInHome,
                                "openPrice" to openPrice
                            ).toJson()
                        )
                    )
                }
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // On a successful publish the caller receives RESULT_OK before the activity closes.
        collectInScope(model.publishServiceFlow) {
            toast("发布成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
        collectInScope(serviceDetailsViewModel.serviceDetailsFlow) {
            // Pushes the loaded details to the fragment as a "show" result, either now or once the
            // fragment attaches, using the same wait-for-attach pattern as in initEvent.
            if (fragment.isAdded) {
                fragment.setSelfFragmentResult(
                    "show",
                    "optionId" to it.optionId,
                    "price" to it.price,
                    "priceUnit" to it.priceUnit,
                    "locationId" to it.locationId,
                    "detail" to it.detail,
                    "image" to it.image,
                    "creditImg" to it.creditImg,
                    "snippet" to it.snippet,
                    "serviceType" to it.serviceType
                )
            } else {
                supportFragmentManager.addFragmentOnAttachListener(object :
                    FragmentOnAttachListener {
                    override fun onAttachFragment(fragmentManager: FragmentManager, item: Fragment) {
                        if (fragment == item) {
                            fragment.setSelfFragmentResult(
                                "show",
                                "optionId" to it.optionId,
                                "price" to it.price,
                                "priceUnit" to it.priceUnit,
                                "locationId" to it.locationId,
                                "detail" to it.detail,
                                "image" to it.image,
                                "creditImg" to it.creditImg,
                                "snippet" to it.snippet,
                                "serviceType" to it.serviceType
                            )
                            supportFragmentManager.removeFragmentOnAttachListener(this)
                        }
                    }
                })
            }
            // If jsonInfo is absent or does not parse, both fields keep their defaults. Otherwise
            // the switch is selected only for "1", isInHome is set through its setter, and setText
            // fires the TextWatcher, which updates openPrice.
            it.jsonInfo?.let {
                Gson().fromJson(it, HousekeepingData::class.java)?.let { info ->
                    binding.ivIsInHome.isSelected = info.isInHome == "1"
                    isInHome = if (binding.ivIsInHome.isSelected) "1" else "0"
                    binding.etOpenPrice.setText(info.openPrice)
                }
            }
        }
    }

    /**
     * The button starts disabled until both sides report complete input; the fragment is added
     * before the edit-mode detail request, and the detail handler copes whether or not the
     * fragment has attached yet.
     */
    override fun init() {
        binding.tvPublish.isEnabled = false
        addFragments(R.id.fl_fragment, fragment)
        publishId?.let(serviceDetailsViewModel::serviceDetails)
    }
}
