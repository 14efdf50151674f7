/*
 * Handles the home-only choice in the service type dialog. It shows that label, stores serviceType
 * "1" and closes the dialog.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.view.View

class HomeServiceTypeListener(
    private val fragment: PublishServiceFragment,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.tvServiceType.text = "到家"
        fragment.serviceType = "1"
        dialog.dismiss()
    }
}
