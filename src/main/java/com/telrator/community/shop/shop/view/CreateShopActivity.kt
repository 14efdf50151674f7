/*
 * Runs a form for applying to open a shop, or for editing one when a "detail" JSON extra is
 * supplied. Name and address come from text fields, while the industry type and location come back
 * as results from other activities. Icon images (max 1) and licence images (max 2) are uploaded
 * through UploadViewModel under a tag, and collectFlow uses that tag to add the result to the
 * matching adapter. After every change, checkUi recomputes whether the apply button is enabled.
 * Apply sends comma-joined image URLs to CreateShopViewModel, and its success flow ends the
 * screen.
 */
package com.telrator.community.shop.shop.view

import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telrator.community.shop.base.entity.ShopEntity
import com.telrator.community.shop.base.route.intentCreateShopResultActivity
import com.telrator.community.shop.base.route.intentSearchLocationActivity
import com.telrator.community.shop.base.route.intentShopIndustryActivity
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.view.takeOrSelectorPicture
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.UploadViewModel
import com.telrator.community.shop.shop.adapter.ShopImageAdapter
import com.telrator.community.shop.shop.databinding.ActivityCreateShopBinding
import com.telrator.community.shop.shop.viewmodel.CreateShopViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.addFilter
import io.bridge.appendToString
import io.bridge.immersionSystemBars
import io.bridge.inputFilterOfNoBlank
import io.bridge.inputFilterOfNoEmoji
import io.bridge.inputFilterOfNoSpecialChar
import io.bridge.itemDecorationOfPadding
import io.bridge.launchStartActivityForNotNullOkResult
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.setOnIntervalClickListener
import io.bridge.setTextAndCursorMoveToEnd
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast

class CreateShopActivity : BaseActivity<ActivityCreateShopBinding>() {
    /**
     * Filled from the industry picker's result or from the edited shop; while it is null, checkUi
     * keeps the apply button disabled.
     */
    private var shopTypeId: String? = null
    private var locationId: String? = null
    /**
     * Parsed once, on first access, from the "detail" extra; null means create mode. Its id goes
     * to applyShop, and its presence decides what happens after a successful apply.
     */
    private val mineShopEntity: ShopEntity? by lazy {
        val detail = intent.getStringExtra("detail")
        detail?.let { Gson().fromJson(it, ShopEntity::class.java) }
    }
    private val uploadViewModel: UploadViewModel by viewModels()
    private val createShopViewModel: CreateShopViewModel by viewModels()
    /**
     * Adding opens the picker with the adapter's restCount, and the chosen files upload under the
     * tag "ivShopIcon". The uploaded URLs arrive later through uploadTagFlow, not in this
     * callback.
     */
    private val iconAdapter = ShopImageAdapter(max = 1,
        isListAdapter = false,
        onClickAdd = {
            takeOrSelectorPicture(this@CreateShopActivity, restCount) {
                // The tag string must match the "ivShopIcon" branch in collectFlow, or the
                // uploaded image is dropped.
                uploadViewModel.uploadsByTag("ivShopIcon", it)
            }
        },
        onClickItem = { pos ->
            removeImage(pos) {
                checkUi()
            }
        })
    /**
     * Same flow as the icon adapter but allows two images, uploaded under the "ivShopLicence" tag.
     */
    private val licenceAdapter = ShopImageAdapter(max = 2,
        isListAdapter = false,
        onClickAdd = {
            takeOrSelectorPicture(this@CreateShopActivity, restCount) {
                uploadViewModel.uploadsByTag("ivShopLicence", it)
            }
        },
        onClickItem = { pos ->
            removeImage(pos) {
                checkUi()
            }
        })

    /**
     * Prefills every field from the edited shop, including the ids that checkUi requires.
     */
    private fun initDetail() {
        if (mineShopEntity == null) return
        mineShopEntity?.let {
            binding.etShopName.setTextAndCursorMoveToEnd(it.shopName)
            binding.etShopAddress.setTextAndCursorMoveToEnd(it.shopAddress)
            binding.tvShopType.text = it.industryName
            shopTypeId = it.industryId
            binding.tvShopLocation.text = it.snippet
            locationId = it.locationId
            // The logo is stored as one comma-separated string; empty pieces are dropped, so
            // "a,,b," becomes ["a", "b"].
            it.logo?.split(",")?.filter {
                it.isNotEmpty()
            }?.let {
                iconAdapter.addImage(it) {
                    checkUi()
                }
            }
            it.businessLicenseImage?.split(",")?.filter {
                it.isNotEmpty()
            }?.let {
                licenceAdapter.addImage(it) {
                    checkUi()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        // Each required field's label gets a coloured asterisk through addPrefix.
        binding.tvTipShopName.addPrefix("店铺名称")
        binding.tvTipShopType.addPrefix("店铺类型")
        binding.tvTipShopLocation.addPrefix("店铺地址")
        binding.tvTipShopAddress.addPrefix("详细地址")
        binding.tvTipShopIcon.addPrefix("店铺头像/Logo")
        binding.tvTipShopLicence.addPrefix("营业执照")


        // The background switches by enabled state, so checkUi's isEnabled toggle also changes the
        // button's colour.
        binding.tvApply.background = StateDrawableBuilder().apply {
            this.bind(android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                color(Color.parseColor("#2C78FF"))
                corners(6f.toPx)
            }.build())
            this.bind(-android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                color(Color.parseColor("#D1E1FF"))
                corners(6f.toPx)
            }.build())
        }.build()

        binding.rvShopIcon.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        binding.rvShopIcon.adapter = iconAdapter
        binding.rvShopIcon.addItemDecoration(itemDecorationOfPadding(11.roundToPx))

        binding.rvShopLicence.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        binding.rvShopLicence.adapter = licenceAdapter
        binding.rvShopLicence.addItemDecoration(itemDecorationOfPadding(11.roundToPx))
    }

    override fun initEvent() {
        super.initEvent()
        // Emoji, special characters and blanks are filtered from the shop name.
        binding.etShopName.addFilter(
            inputFilterOfNoEmoji(),
            inputFilterOfNoSpecialChar(),
            inputFilterOfNoBlank()
        )
        binding.etShopName.doAfterTextChanged {
            checkUi()
        }
        binding.etShopAddress.doAfterTextChanged {
            checkUi()
        }
        binding.tvShopType.setOnIntervalClickListener {
            // The handler runs only for an OK result with non-null data; the name and id are read
            // from that result's extras.
            launchStartActivityForNotNullOkResult(intentShopIndustryActivity()) {
                binding.tvShopType.text = it.getStringExtra("shopTypeName")
                shopTypeId = it.getStringExtra("shopTypeId")
                checkUi()
            }
        }
        binding.tvShopLocation.setOnIntervalClickListener {
            // The location picker returns both a display name and a locationId.
            launchStartActivityForNotNullOkResult(intentSearchLocationActivity(true)) {
                binding.tvShopLocation.text = it.getStringExtra("name")
                locationId = it.getStringExtra("locationId")
                checkUi()
            }
        }
        // The !! on both ids relies on checkUi keeping the button disabled while either id is
        // null.
        binding.tvApply.setOnIntervalClickListener {
            createShopViewModel.applyShop(mineShopEntity?.id,
                binding.etShopName.text.toString(),
                shopTypeId!!,
                locationId!!,
                binding.etShopAddress.text.toString(),
                iconAdapter.urls.appendToString(","),
                licenceAdapter.urls.appendToString(",")
            )
        }
    }

    /**
     * The TAKE_PHOTO entry acts as the add slot, which the adapter's max and restCount presumably
     * account for.
     */
    override fun init() {
        // Each adapter is seeded with the TAKE_PHOTO entry before initDetail adds existing
        // images.
        iconAdapter.newInstance(mutableListOf(ShopImageAdapter.TAKE_PHOTO))
        licenceAdapter.newInstance(mutableListOf(ShopImageAdapter.TAKE_PHOTO))


        // initDetail must run after seeding so that existing images join the lists; checkUi then
        // sets the starting button state, which is disabled in create mode.
        initDetail()
        checkUi()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(uploadViewModel, createShopViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        // Each emission pairs an upload tag with its result; tags other than the two used here are
        // ignored.
        uploadViewModel.uploadTagFlow.collectInScope {
            when(it.first) {
                "ivShopIcon" -> {
                    iconAdapter.addImage(it.second) {
                        checkUi()
                    }
                }
                "ivShopLicence" -> {
                    licenceAdapter.addImage(it.second) {
                        checkUi()
                    }
                }
            }
        }
        // On success, edit mode returns an OK result to the caller, while create mode opens the
        // result screen; both paths finish this activity.
        createShopViewModel.applyShopFlow.collectInScope {
            toast("申请成功")
            if(mineShopEntity != null) {
                setOkResult()
                finish()
            } else {
                startActivity(intentCreateShopResultActivity())
                finish()
            }
        }
    }

    /**
     * Renders "*" in blue followed by the label in grey, marking the field as required.
     */
    private fun TextView.addPrefix(text: String) {
        this.text = buildSpannedString {
            this.color(Color.parseColor("#2C78FF")) {
                append("*")
            }
            this.color(Color.parseColor("#666666")) {
                append(text)
            }
        }
    }

    private fun checkUi() {
        // The name only has to be non-empty because its input filter already blocks blanks, while
        // the address must be non-blank. Both ids must be set, and each adapter needs at least one
        // URL.
        binding.tvApply.isEnabled = binding.etShopName.text.isNotEmpty() && binding.etShopAddress.text.isNotBlank()
                && shopTypeId != null && locationId != null && iconAdapter.urls.isNotEmpty() && licenceAdapter.urls.isNotEmpty()
    }
}
