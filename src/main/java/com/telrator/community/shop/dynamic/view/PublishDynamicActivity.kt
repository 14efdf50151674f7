/*
 * Screen for writing a post with a title, a body, images, a location and linked services; when
 * started with an "id" extra, it first loads that post and fills in the form. Images are picked
 * with takeOrSelectorPicture, uploaded through UploadViewModel and added to DynamicImageAdapter as
 * results arrive. The location and the linked services come back as results from other screens.
 * Each change calls check() to enable or disable publishing, and a successful publish returns an
 * OK result and closes the screen.
 */
package com.telrator.community.shop.dynamic.view

import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.telrator.community.shop.base.route.intentDynamicBindServiceActivity
import com.telrator.community.shop.base.route.intentSearchLocationActivity
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.view.takeOrSelectorPicture
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.UploadViewModel
import com.telrator.community.shop.dynamic.adapter.DynamicImageAdapter
import com.telrator.community.shop.dynamic.databinding.ActivityPublishDynamicBinding
import com.telrator.community.shop.dynamic.viewmodel.PublishDynamicViewModel
import io.bridge.appendToString
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfPadding
import io.bridge.itemDecorationOfSpreadInside
import io.bridge.launchStartActivityForNotNullOkResult
import io.bridge.layoutManagerOfVerticalGrid
import io.bridge.navigationBarPadding
import io.bridge.requestDisallowInterceptTouchEvent
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.setOnIntervalClickListener
import io.bridge.setTextAndCursorMoveToEnd
import io.bridge.StateColorBuilder
import io.bridge.statusBarPadding
import io.bridge.toast
import io.bridge.toNotNull

/**
 * 发布动态界面
 */
class PublishDynamicActivity : BaseActivity<ActivityPublishDynamicBinding>() {

    /**
     * Null when the screen is opened without an "id" extra; otherwise it drives dynamicDetail in
     * init and is sent again with publishDynamic.
     */
    private val id by lazy { intent.getStringExtra("id") }
    /**
     * Stays null until a location is picked or loaded, and check() keeps publishing disabled while
     * it is null.
     */
    private var locationId: String? = null

    private val uploadViewModel by viewModels<UploadViewModel>()
    private val model by viewModels<PublishDynamicViewModel>()

    // 需要关联的服务id
    private var associationServiceId = ""


    override fun initView() {
        super.initView()

        immersionSystemBars()

        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        binding.etDynamicDetails.requestDisallowInterceptTouchEvent()

        // Images are laid out in a three-column grid.
        binding.rvDynamicImage.layoutManager = layoutManagerOfVerticalGrid(3)
        binding.rvDynamicImage.adapter = dynamicImageAdapter
        binding.rvDynamicImage.addItemDecoration(itemDecorationOfSpreadInside())
        binding.rvDynamicImage.addItemDecoration(itemDecorationOfPadding(11.roundToPx()))

        // Text colour follows the enabled state (dark when enabled, grey when disabled), so
        // toggling isEnabled in check() also changes how the button looks.
        binding.tvPublish.setTextColor(
            StateColorBuilder().apply {
                bind(android.R.attr.state_enabled, Color.parseColor("#2F2F2F"))
                bind(-android.R.attr.state_enabled, Color.parseColor("#999999"))
            }.build()
        )
    }

    override fun initEvent() {
        super.initEvent()

        binding.etTitle.doAfterTextChanged { check() }
        binding.etDynamicDetails.doAfterTextChanged {
            val s = binding.etDynamicDetails.text
            // The counter is rebuilt from the current length on every edit, for example 37
            // characters shows "37/200".
            binding.tvMaxInput.text = "${s.length}/200"
            check()
        }
        binding.tvAddress.setOnIntervalClickListener {
            launchStartActivityForNotNullOkResult(
                this@PublishDynamicActivity,
                intentSearchLocationActivity(true)
            ) {
                // The shown name is updated whenever one is returned, but locationId only changes,
                // and check() only runs, when the result also carries a "locationId".
                it.getStringExtra("name")?.let { name -> binding.tvAddress.text = name }
                it.getStringExtra("locationId")?.let { id ->
                    locationId = id
                    check()
                }
            }
        }
        binding.tvService.setOnIntervalClickListener {
            launchStartActivityForNotNullOkResult(
                this@PublishDynamicActivity,
                intentDynamicBindServiceActivity(associationServiceId)
            ) {
                val size = it.getIntExtra("size", 0)
                binding.tvService.text = "已绑定${size}项服务"
                // Cleared before reading the result, so a result without "id" leaves no service
                // linked even though the text shows the returned size.
                associationServiceId = ""
                it.getStringExtra("id")?.let { id ->
                    associationServiceId = id
                    check()
                }
            }
        }
        binding.tvPublish.setOnIntervalClickListener {
            val title = binding.etTitle.text.toString()
            val detail = binding.etDynamicDetails.text.toString()
            val urls = dynamicImageAdapter.urls.appendToString(",")
            val locationId = this@PublishDynamicActivity.locationId.toNotNull()

            // For a new post the id argument is null.
            model.publishDynamic(this@PublishDynamicActivity.id, associationServiceId, title, detail, urls, locationId)
        }
    }

    override fun init() {
        // The adapter starts with a single TAKE_PHOTO entry.
        dynamicImageAdapter.newInstance(mutableListOf(DynamicImageAdapter.TAKE_PHOTO))

        // Publishing starts disabled, and only check() can enable it.
        binding.tvPublish.isEnabled = false

        id?.let { model.dynamicDetail(it) }
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> =
        arrayOf(uploadViewModel, model)

    override fun collectFlow() {
        super.collectFlow()

        // Each upload result is appended to the adapter, and check() runs once it is added.
        uploadViewModel.uploadFlow.collectInScope { dynamicImageAdapter.addImage(it) { check() } }

        model.publishDynamicFlow.collectInScope {
            toast("发布成功")
            setOkResult()
            finish()
        }

        model.dynamicDetailFlow.collectInScope {
            binding.etTitle.setTextAndCursorMoveToEnd(it.title)
            binding.etDynamicDetails.setTextAndCursorMoveToEnd(it.detail)
            binding.tvAddress.text = it.snippet
            // Assigned before the images are added so that the check() in the addImage callback
            // already sees the loaded location.
            locationId = it.locationId
            binding.tvService.text = "已绑定${it.merchantServiceInfoListVOS?.size ?: 0}项服务"
            associationServiceId = it.associationServiceId ?: ""

            // Empty pieces are dropped, so "a.jpg,,b.jpg" yields two images and an empty string
            // yields none.
            it.activityImg?.split(",")?.filter { url -> url.isNotEmpty() }
                ?.let { urls ->
                    dynamicImageAdapter.addImage(urls) { check() }
                }
            binding.root.requestFocus()
        }
    }

    /**
     * Built when the activity is constructed, so it exists before init() seeds it; a close click
     * removes that position and re-runs check().
     */
    private val dynamicImageAdapter =
        DynamicImageAdapter(onItemClick = { takePicture() },
            onItemCloseClick = { position -> removeImage(position) { check() } })

    // 拍照或选择图片
    private fun takePicture() {
        // restCount caps how many pictures can be chosen in one go.
        takeOrSelectorPicture(this, dynamicImageAdapter.restCount) {
            uploadViewModel.uploads(it)
        }
    }

    /**
     * 发布按钮
     * 检查图片、标题、详情和地址是否都已填写
     */
    private fun check() {
        // All four must hold: at least one image URL, a non-blank title, a non-blank body and a
        // chosen location.
        binding.tvPublish.isEnabled =
            dynamicImageAdapter.urls.isNotEmpty() &&
                    binding.etTitle.text.isNotBlank() &&
                    binding.etDynamicDetails.text.isNotBlank() &&
                    locationId != null
    }
}
