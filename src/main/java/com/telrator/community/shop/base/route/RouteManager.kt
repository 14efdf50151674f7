/*
 * Creates the manager fragment by reflection; the class needs a no-argument constructor.
 */
package com.telrator.community.shop.base.route

import androidx.fragment.app.Fragment

fun managerFragment() = Class.forName("com.telrator.community.shop.manager.view.ManagerFragment")
        .newInstance() as Fragment
