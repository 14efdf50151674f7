// Stand-in for lib_zxing's CaptureFragment (not served by any registry): the camera preview is a
// device, so this shows a plain dark panel and never decodes on its own.
package com.uuzuche.lib_zxing.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class CaptureFragment : Fragment() {

    var analyzeCallback: CodeUtils.AnalyzeCallback? = null
        private set

    /**
     * The callback is only stored here; the library's fragment calls it with each code its camera
     * decodes.
     */
    fun setAnalyzeCallback(callback: CodeUtils.AnalyzeCallback?) {
        analyzeCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "相机"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#222222"))
        }
}
