/*
 * Creates the message fragment by reflection, using its no-argument constructor.
 */
package com.telrator.community.shop.base.route

import androidx.fragment.app.Fragment

fun messageFragment() = Class.forName("com.telrator.community.shop.message.view.MessageFragment")
        .newInstance() as Fragment
