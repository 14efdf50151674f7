/*
 * Runs a short countdown on the skip label and then sends the user onward. init starts a countdown
 * flow whose completion calls jump, and a tap on the skip label cancels that flow and calls jump
 * directly. The job field lets the completion handler tell a natural finish from a skip. jump
 * shows the first-read dialog while the stored first-use flag is set. After that, or straight
 * away, it initializes the guide component, clears the flag, and either opens login or calls
 * addShopStateFragment, depending on the stored token.
 */
package com.telrator.community.shop.guide.view

import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.startup.AppInitializer
import com.telrator.community.shop.base.route.addShopStateFragment
import com.telrator.community.shop.base.route.intentLoginActivity
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.base.util.WebCode
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.view.startWebView
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.guide.databinding.ActivityGuideBinding
import com.telrator.community.shop.guide.databinding.DialogFirstReadBinding
import com.telrator.community.shop.guide.init.GuideInitializer
import io.bridge.ShapeDrawableBuilder
import io.bridge.finishAllActivities
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.screenWidth
import io.bridge.toPx
import io.bridge.transparentBackgroundDrawable
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

  /**
   * Holds the Job returned by collectInScope in init. The skip handler cancels it, and the
   * completion handler reads its cancelled state.
   */
  private var job : Job? = null

  override fun initView() {
    immersionSystemBars()
    binding.root.navigationBarPadding()
  }

  override fun init() {
    // Each of 2, 1 and 0 is emitted after a one-second delay, so the label reads 2s, 1s, then 0s,
    // and completion comes about three seconds after init. flowOn runs the delays on the IO
    // dispatcher, while the label update stays in the collecting scope.
    job = listOf(2, 1, 0).asFlow()
      .onEach { delay(1000) }
      .flowOn(Dispatchers.IO)
      .onCompletion {
        // A skip cancels the job before calling jump itself, so isCancelled is true here and jump
        // is not called a second time from this handler. A null job also fails this check.
        if (job?.isCancelled == false) jump()
      }.collectInScope {
        binding.tvSkip.text = "跳过(${it}s)"
      }
  }

  override fun initEvent() {
    binding.tvSkip.setOnClickListener(object : OnClickListener {

      // Time of the last accepted tap. Because it starts at zero, the first tap always passes.
      private var old = 0L

      override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Taps within 500 ms of the last accepted one are ignored. For example, a tap at 1200 ms
        // after one accepted at 1000 ms does nothing.
        if (now - old > 500L) {
          old = now
          job?.cancel()
          jump()
        }
      }
    })
  }

  private fun jump() {

    // Kept as a lambda so it can run either directly or after the user agrees in the first-read
    // dialog. The first-use flag is cleared only here, so declining the dialog leaves it set.
    val will : () -> Unit = {
      AppInitializer.getInstance(context).initializeComponent(GuideInitializer::class.java)
      SP.get().isFirstUseApp = false
      val token = SP.get().token
      Log.e("token", if (token == null) "null" else "***")
      if (token.isNullOrEmpty()) {
        // A null or empty token opens login and finishes this activity. Otherwise
        // addShopStateFragment is called and this activity is not finished here.
        startActivity(intentLoginActivity())
        finish()
      } else {
        addShopStateFragment()
      }
    }

    if (SP.get().isFirstUseApp) {
      showFirstReadDialog { will() }
    } else {
      will()
    }
  }


  /**
   * block runs only after the agree button dismisses the dialog. The cancel button calls
   * finishAllActivities instead, so block never runs on that path.
   */
  private fun showFirstReadDialog(block : () -> Unit) {
    val sb = SpannableStringBuilder()
    sb.append("欢迎您使用示例应用!我们将通过")
    // The clickable span blanks the text color, so the color span is set after it to show the link color
    val registerStart = sb.length
    sb.append("《用户注册协议》")
    sb.setSpan(object : ClickableSpan() {
      override fun updateDrawState(ds : TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.TRANSPARENT
        ds.isUnderlineText = false
      }

      override fun onClick(widget : View) {
        startWebView(WebCode.ZCXY)
      }
    }, registerStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    sb.setSpan(ForegroundColorSpan(Color.parseColor("#FF2C78FF")), registerStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    sb.append("和")
    val privacyStart = sb.length
    sb.append("《隐私政策》")
    sb.setSpan(object : ClickableSpan() {
      override fun updateDrawState(ds : TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.TRANSPARENT
        ds.isUnderlineText = false
      }

      override fun onClick(widget : View) {
        startWebView(WebCode.YSZC)
      }
    }, privacyStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    sb.setSpan(ForegroundColorSpan(Color.parseColor("#FF2C78FF")), privacyStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    sb.append("帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。")
    sb.append("为了帮您保存设置的个人信息及识别设备、安全风险，我们需要申请设备权限和设备信息。")
    sb.append("如您同意，请点击同意按钮以接受我们的服务")
    // Copies the builder into an immutable spanned text before it is set on the view.
    val content = SpannedString(sb)
    val dialog = Dialog(this, 0)
    val child = DialogFirstReadBinding.inflate(dialog.layoutInflater, null, false)
    dialog.setContentView(child.root)
    dialog.transparentBackgroundDrawable()
    (dialog.window?.attributes ?: WindowManager.LayoutParams()).let {
      it.height = ViewGroup.LayoutParams.WRAP_CONTENT
      it.width = (screenWidth * 0.8f).roundToInt()
      dialog.window?.attributes = it
    }
    child.tvContent.text = content
    // Without a link movement method, the clickable spans would not receive taps.
    child.tvContent.movementMethod = LinkMovementMethod()
    child.root.background = ShapeDrawableBuilder().apply {
      color(Color.parseColor("#FFFFFF"))
      corners(7.toPx())
    }.build()
    child.tvSubmit.background = ShapeDrawableBuilder().apply {
      color(Color.parseColor("#FF2C78FF"))
      corners(17.toPx())
    }.build()
    child.tvSubmit.setOnClickListener(object : OnClickListener {

      private var old = 0L

      override fun onClick(v : View?) {
        val now = System.currentTimeMillis()
        if (now - old > 500L) {
          old = now
          dialog.dismiss()
          block()
        }
      }
    })
    child.tvCancel.setOnClickListener(object : OnClickListener {

      private var old = 0L

      override fun onClick(v : View?) {
        val now = System.currentTimeMillis()
        if (now - old > 500L) {
          old = now
          finishAllActivities()
        }
      }
    })
    dialog.show()
  }

  /**
   * This screen collects no view-model flows, so an empty array is returned.
   */
  override fun needCollectViewModelFlow() : Array<BaseViewModel> {
    return arrayOf()
  }
}
