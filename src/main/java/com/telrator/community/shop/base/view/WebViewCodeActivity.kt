/*
 * Shows a text page whose HTML content is fetched by the view model for the intent's "code" extra
 * and rendered in a TextView. The toolbar title is chosen from the same code, init asks the view
 * model for the content, and collectFlow passes each emitted result to loadContent. Images in the
 * HTML start as empty drawables and are filled in later by coroutines that download them, scale
 * them to the view width and trigger a redraw.
 */
package com.telrator.community.shop.base.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrator.community.shop.base.databinding.ActivityWebViewCodeBinding
import com.telrator.community.shop.base.util.WebCode
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.WebViewCodeViewModel
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.statusBarPadding
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通用webview页面
 * Intent 扩展方法的key为 code，value可以为url或者特定固定值
 */
class WebViewCodeActivity : BaseActivity<ActivityWebViewCodeBinding>() {

    private val webViewCodeViewModel: WebViewCodeViewModel by viewModels()

    /**
     * Read lazily on first use, after the intent is available; null when the extra is missing.
     */
    private val code by lazy { intent.getStringExtra("code") }

    /**
     * Any code not among the listed WebCode constants, including a plain URL, falls to the else
     * branch.
     */
    private fun pageTitle() = when (code) {
        WebCode.GYRL -> "关于如邻"
        WebCode.YSZC -> "隐私政策"
        WebCode.ZCXY -> "注册协议"
        WebCode.HYFWXY -> "会员服务协议"
        WebCode.TXSM -> "提现说明"
        WebCode.MZSM -> "免责声明"
        else -> "'"
    }

    override fun initView() {
        super.initView()
        binding.toolbar.updateText(pageTitle())
        // 沉浸式状态栏
        immersionSystemBars()
        // Once the bars are immersive, the toolbar is padded by the status bar height and the root
        // by the navigation bar height.
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
    }

    override fun init() {
        // The "code" extra is required here: if it is absent, `!!` throws a NullPointerException.
        webViewCodeViewModel.getPact(code!!)
    }


    override fun needCollectViewModelFlow() = arrayOf<BaseViewModel>(webViewCodeViewModel)

    override fun collectFlow() {
        super.collectFlow()
        // 加载内容
        collectInScope(webViewCodeViewModel.pactFlow) {
            // Each emission replaces the whole text and starts new image downloads.
            loadContent(it.content)
        }
    }


    /**
     * Html.fromHtml calls imgGetter once per image source and needs a drawable back at once, so
     * each call returns a placeholder whose bitmap and bounds are set after the download.
     */
    fun loadContent(content: String?) {
        // 网络请求图片，如果加载图片URL
        val imgGetter = Html.ImageGetter { source ->
            val drawable = object : BitmapDrawable() {
                // Stays null until a download succeeds, so draw paints nothing and the bounds stay
                // at zero size.
                var mBitmap: Bitmap? = null

                override fun draw(canvas: Canvas) {
                    if (mBitmap != null) {
                        canvas.drawBitmap(mBitmap!!, 0f, 0f, paint)
                    }
                }
            }
            try {
                lifecycleScope.launch {
                    // After this block the coroutine is back on the main thread, where the view is
                    // invalidated and its text is reassigned so the layout is measured again with
                    // the new drawable bounds.
                    withContext(Dispatchers.IO) {
                        try {
                            val input: InputStream = URL(source).openStream()
                            // decodeStream returns null for data it cannot decode; the block then
                            // ends early, but the refresh after it still runs.
                            val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return@withContext
                            // 符合页面宽的任意伸缩
                            if (bitmap.width != binding.tvContent.width) {
                                // Scales the image to fill the TextView width. For example, a 500
                                // px wide image in a 1000 px view gives a factor of 2.0, so the
                                // bounds become 1000 px wide and twice the original height.
                                val factor = 1.0f * binding.tvContent.width / bitmap.width
                                // Configuring the proportion
                                drawable.setBounds(
                                    0,
                                    0,
                                    (bitmap.width * factor).toInt(),
                                    (bitmap.height * factor).toInt()
                                )

                                // Creating matrix
                                val width = bitmap.width
                                val height = bitmap.height
                                val matrix = Matrix()
                                matrix.postScale(factor, factor)

                                // Regenerating bitmap
                                drawable.mBitmap = Bitmap.createBitmap(
                                    bitmap, 0, 0, width, height, matrix, true
                                )
                            } else {
                                drawable.mBitmap = bitmap

                                // Set the size (width and height) of the image
                                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                            }
                        } catch (e: Exception) {
                            // A network or decoding failure leaves the drawable empty.
                            e.printStackTrace()
                        }
                    }
                    // force the view to be refreshed visually
                    binding.tvContent.invalidate()
                    // 用这个方法执行类似recyclerview的notifyDataSetChanged方法需要传入文本
                    binding.tvContent.text = binding.tvContent.text
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            drawable
        }

        binding.tvContent.text = Html.fromHtml(content, imgGetter, null)
    }
}
