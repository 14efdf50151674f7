/*
 * Applies immersionSystemBars, starts the intent from intentGuideActivity, then calls finish so
 * pressing back never returns to this activity.
 */
package com.telrator.community.shop.app.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telrator.community.shop.base.route.intentGuideActivity
import io.bridge.immersionSystemBars

class TelratorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionSystemBars()
        startActivity(intentGuideActivity())
        finish()
    }

}
