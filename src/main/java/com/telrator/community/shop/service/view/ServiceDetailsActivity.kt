/*
 * Shows one service's details for the id passed in the launching intent. initView sets up the
 * toolbar insets and five lists with their adapters, and init asks the view model to load the
 * record. collectFlow then receives each record from serviceDetailsFlow and fills in the text, a
 * styled price, option chips, image strips, related services and tag chips parsed from a JSON
 * field. The adapters are fields created with the activity, so every emission pushes new lists
 * into the same adapter instances.
 */
package com.telrator.community.shop.service.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.telrator.community.shop.base.route.intentServiceDetailsActivity
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.R
import com.telrator.community.shop.service.adapter.ServiceDetailsTagAdapter
import com.telrator.community.shop.service.adapter.ServiceElseAdapter
import com.telrator.community.shop.service.adapter.ServiceImageAdapter
import com.telrator.community.shop.service.adapter.ServiceOptionAdapter
import com.telrator.community.shop.service.databinding.ActivityServiceDetailsBinding
import com.telrator.community.shop.service.entity.ServiceOptionEntity
import com.telrator.community.shop.service.entity.data.HousekeepingData
import com.telrator.community.shop.service.viewmodel.ServiceDetailsViewModel
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.layoutManagerOfHorizontalLinear
import io.bridge.drawable
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.statusBarPadding
import io.bridge.toBitmapDrawableOrNull
import io.bridge.toNotNull

class ServiceDetailsActivity : BaseActivity<ActivityServiceDetailsBinding>() {

    /**
     * Read lazily on first use, which is the load call in init; if the extra is missing, the !!
     * throws NullPointerException.
     */
    private val id: String by lazy { intent.getStringExtra("id")!! }
    private val model: ServiceDetailsViewModel by viewModels()
    private val serviceOptionAdapter = ServiceOptionAdapter(true)
    private val serviceImageAdapter = ServiceImageAdapter(isDetails = true)
    private val serviceQualificationImageAdapter = ServiceImageAdapter(isDetails = true)
    private val serviceDetailsTagAdapter = ServiceDetailsTagAdapter()
    /**
     * Tapping a related service opens another instance of this activity, with the tapped item
     * passed to intentServiceDetailsActivity.
     */
    private val serviceElseAdapter = ServiceElseAdapter { startActivity(intentServiceDetailsActivity(it)) }
    override fun initView() {
        super.initView()

        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        // FlexboxLayoutManager wraps option chips onto new rows instead of scrolling, and the tag
        // list below is set up the same way.
        binding.rvServiceOption.layoutManager = FlexboxLayoutManager(this)
        binding.rvServiceOption.adapter = serviceOptionAdapter
        binding.rvServiceTag.layoutManager = FlexboxLayoutManager(this)
        binding.rvServiceTag.adapter = serviceDetailsTagAdapter

        binding.rvServiceImage.layoutManager = layoutManagerOfHorizontalLinear()
        binding.rvServiceImage.adapter = serviceImageAdapter
        //我们需要给list添加PaddingItemDecoration
        binding.rvServiceImage.addItemDecoration(itemDecorationOfPadding(15.roundToPx()))
        // Each horizontal strip gets both decorations with the same 15 value run through
        // roundToPx, and the two strips below repeat this setup.
        binding.rvServiceImage.addItemDecoration(itemDecorationOfContentPadding(15.roundToPx()))

        binding.rvServiceQualification.layoutManager = layoutManagerOfHorizontalLinear()
        binding.rvServiceQualification.adapter = serviceQualificationImageAdapter
        binding.rvServiceQualification.addItemDecoration(itemDecorationOfPadding(15.roundToPx()))
        binding.rvServiceQualification.addItemDecoration(itemDecorationOfContentPadding(15.roundToPx()))

        binding.rvServiceElse.layoutManager = layoutManagerOfHorizontalLinear()
        binding.rvServiceElse.adapter = serviceElseAdapter
        binding.rvServiceElse.addItemDecoration(itemDecorationOfPadding(15.roundToPx()))
        binding.rvServiceElse.addItemDecoration(itemDecorationOfContentPadding(15.roundToPx()))
    }

    override fun init() {
        // Starts the load; the result comes back through serviceDetailsFlow, which is handled in
        // collectFlow.
        model.serviceDetails(id)
    }

    override fun collectFlow() {
        super.collectFlow()
        // Runs once for each emitted record and rebinds every view from that record.
        collectInScope(model.serviceDetailsFlow) {
            binding.apply {
                tvServiceName.text = it.nickname

                tvServiceLocation.text =
                    SpannableStringBuilder().apply {
                        // Puts the location icon at the start of the builder, so it appears before
                        // the snippet text.
                        drawable(
                            R.drawable.service_ic_location_blue.toBitmapDrawableOrNull().toNotNull()
                        )
                        append(it.snippet)
                    }.let(::SpannedString)

                tvDetails.text = it.detail

                tvServicePrice.text =
                    SpannableStringBuilder().apply {
                        // Blue part: small currency symbol followed by the bold, large price
                        val blue = Color.parseColor("#2C78FF")
                        // Start indexes are taken before each append so each span covers exactly
                        // the new text; for price "199" and unit "hour" the text is "¥199/hour",
                        // where ¥ is 0..1 at size 7, 199 is 1..4 at size 21 and bold, 0..4 is
                        // blue, and "/hour" is 4..9 at size 7 and grey.
                        val blueStart = length
                        val symbolSizeStart = length
                        append("¥")
                        // The false flag means the size is read as pixels, which is why each size
                        // goes through roundToPx.
                        setSpan(AbsoluteSizeSpan(7.roundToPx(), false), symbolSizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        val blueStyleStart = length
                        val priceSizeStart = length
                        append(it.price)
                        setSpan(AbsoluteSizeSpan(21.roundToPx(), false), priceSizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(StyleSpan(Typeface.BOLD), blueStyleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(blue), blueStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Grey part: small price unit
                        val grey = Color.parseColor("#666666")
                        val greyStart = length
                        val greySizeStart = length
                        append("/${it.priceUnit}")
                        setSpan(AbsoluteSizeSpan(7.roundToPx(), false), greySizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(grey), greyStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.let(::SpannedString)

                // Names and ids are comma-separated strings that are paired by position; for
                // example "Wash,Iron" with "3,7" gives (3, Wash) and (7, Iron).
                val optionName = it.optionName?.split(",")
                if (optionName != null) {
                    val optionId = it.optionId?.split(",")
                    // If either string is missing or the counts differ, the option adapter gets no
                    // new list.
                    if (optionId != null && optionName.size == optionId.size) {
                        serviceOptionAdapter.newInstance(optionName.withIndex().map { item -> ServiceOptionEntity(optionId[item.index], item.value, true) })
                    }
                }

                // Empty pieces, such as those from a trailing comma, are dropped, but the
                // resulting list is passed on even when it is empty.
                it.image?.split(",")
                    ?.filter { it.isNotEmpty() }
                    ?.let {
                        serviceImageAdapter.newInstance(it)
                    }

                // The qualification card is shown only when at least one non-empty image name is
                // left.
                it.creditImg?.split(",")
                    ?.filter { it.isNotEmpty() }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { images ->
                        cvServiceQualification.isVisible = true
                        serviceQualificationImageAdapter.newInstance(images)
                    }

                // The related-services card is shown only for a non-empty list.
                if (!it.moreServiceInfoVOList.isNullOrEmpty()) {
                    cvServiceElse.isVisible = true
                    serviceElseAdapter.newInstance(it.moreServiceInfoVOList)
                }
                //标签
                val data = it.jsonInfo?.let { json -> Gson().fromJson(json, HousekeepingData::class.java) }
                // Tags come only from a parsed jsonInfo; if it is null, no tags are set, and Gson
                // throws on malformed JSON.
                if (data != null) {
                    val tag = mutableListOf<String>()
                    // Each tag depends on an industryId check, so a record can end up with zero,
                    // one or two tags.
                    if (HousekeepingUtils.isNeedInHomeField(it.industryId)) {
                        // Only the exact string "1" picks the first label; any other value, null
                        // included, gives the second.
                        tag.add(if (data.isInHome == "1") "可以住家" else "不住家")
                    }
                    if (HousekeepingUtils.isNeedOpenPriceField(it.industryId)) {
                        tag.add("上门费${data.openPrice}")
                    }

                    // The list is passed even when it is empty.
                    serviceDetailsTagAdapter.newInstance(tag)
                }
            }
        }
    }

    /**
     * Returns the model as the only view model handed to the base class's flow collection.
     */
    override fun needCollectViewModelFlow() = arrayOf<BaseViewModel>(model)
}
