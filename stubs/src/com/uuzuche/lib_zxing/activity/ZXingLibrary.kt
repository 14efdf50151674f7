// Stand-in for lib_zxing's ZXingLibrary (not served by any registry): the display set-up it does
// for the camera screen has nothing to set up here, so it is a no-op.
package com.uuzuche.lib_zxing.activity

import android.content.Context

object ZXingLibrary {
    @JvmStatic
    fun initDisplayOpinion(context: Context) {
    }
}
