/*
 * Collects the fields of a service listing and reports whether the form is complete. Each form
 * property has a setter that copies the value into the fragment arguments and posts a "checkUI"
 * result carrying isAllInput. Image tiles go through takePicture, then
 * uploadViewModel.uploadsByTag. collectFlow sends each uploaded value back to the adapter named by
 * its tag and rejoins that adapter's URLs into image or creditImg. The service option dialog opens
 * only once model.serviceOptionFlow emits, and its submit button writes optionId. A "show"
 * fragment result restores a saved bundle through show().
 */
package com.telrator.community.shop.service.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxLayoutManager
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.view.takeOrSelectorPicture
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.UploadViewModel
import com.telrator.community.shop.service.adapter.ServiceImageAdapter
import com.telrator.community.shop.service.adapter.ServiceOptionAdapter
import com.telrator.community.shop.service.databinding.DialogServiceOptionBinding
import com.telrator.community.shop.service.databinding.FragmentPublishServiceBinding
import com.telrator.community.shop.service.entity.ServiceOptionEntity
import com.telrator.community.shop.service.viewmodel.ServiceComponentViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.appendToString
import io.bridge.itemDecorationOfPadding
import io.bridge.itemDecorationOfSpreadInside
import io.bridge.layoutManagerOfVerticalGrid
import io.bridge.requestDisallowInterceptTouchEvent
import io.bridge.roundToPx
import io.bridge.screenHeight
import io.bridge.setOnIntervalClickListener
import io.bridge.setSelfFragmentResult
import io.bridge.setSelfFragmentResultListener
import io.bridge.toList
import io.bridge.toPx
import io.bridge.transparentBackgroundDrawable
import io.bridge.updateArguments
import kotlin.math.roundToInt

class PublishServiceFragment : BaseFragment<FragmentPublishServiceBinding>() {

    /**
     * Reading this throws IllegalStateException if the "industryId" argument is missing. The
     * qualification rule, the price units and the option fetch all read it.
     */
    internal val industryId by lazy {
        checkNotNull(arguments?.getString("industryId"))
    }

    /**
     * Holds the most recent emission of serviceOptionFlow and is cleared and refilled wholesale on
     * each one.
     */
    internal val allServiceOptionEntity: MutableList<ServiceOptionEntity> = arrayListOf()
    /**
     * The tag "serviceImageAdapter" must equal the branch name in collectFlow's when, or uploaded
     * URLs for this grid are dropped.
     */
    internal val serviceImageAdapter: ServiceImageAdapter = ServiceImageAdapter(
        onTakePhoto = {
            takePicture("serviceImageAdapter")
        }, onRemove = { pos ->
            removeImage(pos) {
                // Drops the TAKE_PHOTO placeholder tile so only uploaded URLs are joined.
                // Removing the last image yields "", which isAllInput counts as missing.
                image = data.filter { url -> url != ServiceImageAdapter.TAKE_PHOTO }.joinToString(",")
            }
        })
    /**
     * Same wiring as serviceImageAdapter, but for creditImg. Here an empty joined string counts as
     * missing only when isNeedQualification is true.
     */
    internal val serviceQualificationImageAdapter: ServiceImageAdapter = ServiceImageAdapter(
        onTakePhoto = {
            takePicture("serviceQualificationImageAdapter")
        }, onRemove = { pos ->
            removeImage(pos) {
                creditImg = data.filter { url -> url != ServiceImageAdapter.TAKE_PHOTO }.joinToString(",")
            }
        })

    // 每次赋值都同步到 arguments, 并通知外部重新检查是否填写完整
    internal var optionId: String? = null
        set(value) {
            // The field is assigned before isAllInput is read on the next lines, so the posted
            // check already sees the new value. The same order is used in every setter below.
            field = value
            updateArguments("optionId" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }
    /**
     * Assigned from every text change of etPrice, so each keystroke updates the arguments and
     * posts a new check.
     */
    private var price: String? = null
        set(value) {
            field = value
            updateArguments("price" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }
    internal var priceUnit: String? = null
        set(value) {
            field = value
            updateArguments("priceUnit" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }
    /**
     * Assigned on every text change of etServiceDetails, together with the character counter.
     */
    private var detail: String? = null
        set(value) {
            field = value
            updateArguments("detail" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }
    internal var image: String? = null
        set(value) {
            field = value
            updateArguments("image" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }
    internal var creditImg: String? = null
        set(value) {
            field = value
            updateArguments("creditImg" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }
    /**
     * Holds one of the codes "0", "1" or "-1" picked in the type dialog; show() maps them back to
     * labels.
     */
    internal var serviceType: String? = null
        set(value) {
            field = value
            updateArguments("serviceType" to value)
            setSelfFragmentResult("checkUI", "isAllInput" to isAllInput)
        }

    /**
     * Recomputed on each read from industryId rather than cached.
     */
    private val isNeedQualification: Boolean
        get() = HousekeepingUtils.isNeedQualification(industryId)

    internal val model: ServiceComponentViewModel by viewModels()
    private val uploadViewModel: UploadViewModel by viewModels()
    /**
     * One adapter instance is reused by every option dialog; each dialog resets its contents with
     * newInstance.
     */
    internal val serviceOptionAdapter: ServiceOptionAdapter by lazy {
        ServiceOptionAdapter()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(model, uploadViewModel)
    }

    override fun initView() {
        super.initView()

        // 防止父布局拦截输入框的滑动事件
        binding.etServiceDetails.requestDisallowInterceptTouchEvent()

        binding.llPrice.background = ShapeDrawableBuilder().apply {
            color("#F6F6F6".toColorInt())
            corners(7f.toPx)
        }.build()

        // colorStart and sizeStart are both taken after the label, so both spans cover only the
        // parenthesised suffix. For example, "上传资质" is 4 chars, so the spans run from index 4 to
        // the end.
        binding.tvQualificationTips.text = SpannedString(SpannableStringBuilder().apply {
            append("上传资质")
            val colorSpan = ForegroundColorSpan("#80323233".toColorInt())
            val colorStart = this.length
            val sizeSpan = RelativeSizeSpan(0.6f)
            val sizeStart = this.length
            append("(${if (HousekeepingUtils.isNeedQualification(industryId)) "必填" else "选填"})")
            setSpan(sizeSpan, sizeStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, colorStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        // With exactly one unit it is shown and assigned directly, which also posts a check. With
        // several, they appear joined as a hint until the user picks one. An empty list leaves
        // priceUnit null, so the form stays incomplete.
        val priceUnitItems = HousekeepingUtils.getPriceUnitById(industryId)
        if (priceUnitItems.size == 1) {
            binding.tvPriceUnit.text = priceUnitItems[0]
            priceUnit = priceUnitItems[0]
        } else if (priceUnitItems.size > 1) {
            binding.tvPriceUnit.hint = priceUnitItems.appendToString(",")
        }

        // Starts the counter at 0; the detail listener in initEvent rebuilds it. The 200 is only
        // displayed here, not enforced.
        binding.tvMaxInput.text = SpannedString(SpannableStringBuilder().apply {
            append("服务详情")
            val colorSpan = ForegroundColorSpan("#80323233".toColorInt())
            val colorStart = this.length
            val sizeSpan = RelativeSizeSpan(0.6f)
            val sizeStart = this.length
            append("(0/200)")
            setSpan(sizeSpan, sizeStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, colorStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        binding.etServiceDetails.background = ShapeDrawableBuilder().apply {
            color("#F8F8F8".toColorInt())
            corners(13f.toPx)
        }.build()

        // Both image grids use three columns with the same spacing decorations.
        binding.rvServiceImage.layoutManager = layoutManagerOfVerticalGrid(3)
        binding.rvServiceImage.adapter = serviceImageAdapter
        binding.rvServiceImage.addItemDecoration(itemDecorationOfSpreadInside())
        binding.rvServiceImage.addItemDecoration(itemDecorationOfPadding(11.roundToPx))

        binding.rvServiceQualification.layoutManager = layoutManagerOfVerticalGrid(3)
        binding.rvServiceQualification.adapter = serviceQualificationImageAdapter
        binding.rvServiceQualification.addItemDecoration(itemDecorationOfSpreadInside())
        binding.rvServiceQualification.addItemDecoration(itemDecorationOfPadding(11.roundToPx))
    }

    override fun initEvent() {
        super.initEvent()

        // This also fires when show() calls setText, so price is assigned a second time with the
        // same value.
        binding.etPrice.addTextChangedListener(afterTextChanged = {
            price = binding.etPrice.text.toString()
        })

        binding.llServiceType.setOnIntervalClickListener {
            // Each pair is a stored code and its label. The dialog's index `which` selects both,
            // so the label order and the code order stay linked.
            val types = arrayOf("0" to "上门", "1" to "到家", "-1" to "上门/到家")
            AlertDialog.Builder(requireContext())
                .setItems(types.map { type -> type.second }.toTypedArray()) { _, which ->
                    binding.tvServiceType.text = types[which].second
                    serviceType = types[which].first
                }
                .show()
        }

        binding.tvPriceUnit.setOnIntervalClickListener {
            // The unit list is rebuilt from industryId on every click, so the dialog index matches
            // the list shown.
            val units = HousekeepingUtils.getPriceUnitById(industryId)
            AlertDialog.Builder(requireContext())
                .setItems(units.toTypedArray()) { _, which ->
                    binding.tvPriceUnit.text = units[which]
                    priceUnit = units[which]
                }
                .show()
        }

        binding.llServiceOption.setOnIntervalClickListener {
            // This only starts the request; the dialog opens when serviceOptionFlow emits in
            // collectFlow.
            model.serviceOption(industryId)
        }

        // Rebuilds the counter label on each change. For 37 chars the suffix "(37/200)" spans
        // indexes 4 to 12. The local detail shadows the property, hence this.detail below.
        binding.etServiceDetails.addTextChangedListener(afterTextChanged = {
            val detail = binding.etServiceDetails.text.toString()
            binding.tvMaxInput.text = SpannedString(SpannableStringBuilder().apply {
                append("服务详情")
                val colorSpan = ForegroundColorSpan("#80323233".toColorInt())
                val colorStart = this.length
                val sizeSpan = RelativeSizeSpan(0.6f)
                val sizeStart = this.length
                append("(${detail.length}/200)")
                setSpan(sizeSpan, sizeStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, colorStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            this.detail = detail
        })

        // Another party can post "show" with a saved bundle to refill the form.
        setSelfFragmentResultListener("show") { bundle ->
            show(bundle)
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // Each emission replaces the cache and opens a new dialog, so each click that triggers a
        // fetch shows its own dialog.
        collectInScope(model.serviceOptionFlow) { result ->
            allServiceOptionEntity.clear()
            allServiceOptionEntity.addAll(result)
            showServiceOptionDialog(allServiceOptionEntity)
        }

        collectInScope(uploadViewModel.uploadTagFlow) {
            // first is the tag given to uploadsByTag and second is passed to addImage. Tags
            // matching neither branch are ignored.
            when (it.first) {
                "serviceImageAdapter" -> {
                    serviceImageAdapter.addImage(it.second) {
                        image = serviceImageAdapter.data.filter { url -> url != ServiceImageAdapter.TAKE_PHOTO }.joinToString(",")
                    }
                }
                "serviceQualificationImageAdapter" -> {
                    serviceQualificationImageAdapter.addImage(it.second) {
                        creditImg = serviceQualificationImageAdapter.data.filter { url -> url != ServiceImageAdapter.TAKE_PHOTO }
                            .joinToString(",")
                    }
                }
            }
        }
    }

    override fun onFirstResume() {
        // Each grid starts with only the TAKE_PHOTO placeholder, which the filters above exclude
        // from the joined URLs.
        serviceImageAdapter.newInstance(mutableListOf(ServiceImageAdapter.TAKE_PHOTO))
        serviceQualificationImageAdapter.newInstance(mutableListOf(ServiceImageAdapter.TAKE_PHOTO))
    }

    internal fun showServiceOptionDialog(allServiceOptionEntity: List<ServiceOptionEntity>) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        val dialog = Dialog(requireContext(), 0)
        val binding = DialogServiceOptionBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // 设置 dialog 背景透明
        dialog.transparentBackgroundDrawable()
        // 设置 dialog window 属性
        val attributes = (dialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
            // 设置 dialog 背景暗淡
            dimAmount = 0.3f
            // 为 dialog 设置尺寸
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Half the screen height, e.g. 2000 px gives a 1000 px sheet anchored to the bottom.
            height = (screenHeight * 0.5).roundToInt()
            gravity = Gravity.BOTTOM
        }
        dialog.window?.attributes = attributes

        binding.root.background = ShapeDrawableBuilder().apply {
            color(Color.WHITE)
            // Only the right-hand corners get the 13 dp radius.
            cornerRadii(topRight = 13f.toPx, bottomRight = 13f.toPx)
        }.build()

        binding.tvCancel.setOnIntervalClickListener {
            dialog.dismiss()
        }

        binding.tvSubmit.setOnIntervalClickListener {
            // Reads selection state from the adapter's current data, so it reflects toggles made
            // in this dialog. Selecting nothing stores "", which isAllInput treats as missing, and
            // shows "已选择0项".
            val selected = serviceOptionAdapter.data.filter { option -> option.isSelected }
            optionId = selected.joinToString(",") { option -> option.id }
            this@PublishServiceFragment.binding.tvServiceOption.text = "已选择${selected.size}项"
            dialog.dismiss()
        }

        binding.rvServiceOption.layoutManager = FlexboxLayoutManager(requireContext())
        binding.tvSubmit.background = ShapeDrawableBuilder().apply {
            color("#2C78FF".toColorInt())
            corners(17f.toPx)
        }.build()
        binding.rvServiceOption.adapter = serviceOptionAdapter
        // Preselects from the current optionId. Matching entries are copied with isSelected = true
        // and the rest are passed through unchanged, so the cached list itself is not mutated.
        val ids = optionId?.split(",")
        if (!ids.isNullOrEmpty()) {
            val items = arrayListOf<ServiceOptionEntity>()
            allServiceOptionEntity.forEach {
                if (ids.contains(it.id)) {
                    items.add(it.copy(isSelected = true))
                } else {
                    items.add(it)
                }
            }
            serviceOptionAdapter.newInstance(items)
        } else {
            // With no stored ids, the cached list is handed to the adapter as it is.
            serviceOptionAdapter.newInstance(allServiceOptionEntity)
        }

        dialog.show()
    }

    private val isAllInput: Boolean
        get() {
            // Every field must be non-blank. creditImg is required only when the industry needs a
            // qualification.
            return !optionId.isNullOrBlank() &&
                !detail.isNullOrBlank() &&
                !image.isNullOrBlank() &&
                !price.isNullOrBlank() &&
                !priceUnit.isNullOrBlank() &&
                !serviceType.isNullOrBlank() &&
                !(creditImg.isNullOrBlank() && isNeedQualification) // 不需要资质时可不上传资质图片
        }

    /**
     * Each assignment goes through its setter, so this posts one check per field, and the earlier
     * ones may report incomplete. A missing key assigns null and leaves that widget untouched.
     */
    internal fun show(bundle: Bundle) {
        optionId = bundle.getString("optionId")
        optionId?.let {
            // The count shown is the number of comma-separated pieces in the stored ids.
            binding.tvServiceOption.text = "已选择${it.toList(",").size}项"
        }

        price = bundle.getString("price")
        price?.let {
            // Triggers etPrice's text listener, which reassigns the same price.
            binding.etPrice.setText(it)
        }

        priceUnit = bundle.getString("priceUnit")
        priceUnit?.let {
            binding.tvPriceUnit.text = it
        }

        detail = bundle.getString("detail")
        detail?.let {
            binding.etServiceDetails.setText(it)
        }

        image = bundle.getString("image")
        image?.let {
            // Appends the saved URLs to the adapter's current list; image keeps the bundle string
            // rather than being rejoined from the adapter.
            serviceImageAdapter.addImage(it.toList(","))
        }

        creditImg = bundle.getString("creditImg")
        creditImg?.let {
            serviceQualificationImageAdapter.addImage(it.toList(","))
        }

        serviceType = bundle.getString("serviceType")
        // An unrecognised code is still stored, but the label is left unchanged.
        when (serviceType) {
            "0" -> binding.tvServiceType.text = "上门"
            "1" -> binding.tvServiceType.text = "到家"
            "-1" -> binding.tvServiceType.text = "上门/到家"
        }
    }

    private fun takePicture(tag: String) {
        // The picker is limited to the target grid's restCount, and an unknown tag gets 0.
        takeOrSelectorPicture(
            when (tag) {
                "serviceImageAdapter" -> serviceImageAdapter.restCount
                "serviceQualificationImageAdapter" -> serviceQualificationImageAdapter.restCount
                else -> 0
            }
        ) {
            // The tag travels with the upload so collectFlow can route the result back to the
            // right grid.
            uploadViewModel.uploadsByTag(tag, it)
        }
    }
}
