/*
 * Handles the door-only choice in the service type dialog. It shows that label, stores serviceType
 * "0" and closes the dialog.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.view.View

class DoorServiceTypeListener(
    private val fragment: PublishServiceFragment,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.tvServiceType.text = "上门"
        fragment.serviceType = "0"
        dialog.dismiss()
    }
}
