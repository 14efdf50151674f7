/*
 * Creates the home fragment by reflection, using its no-argument constructor.
 */
package com.telrator.community.shop.base.route

import androidx.fragment.app.Fragment

fun homeFragment(): Fragment {
    return Class.forName("com.telrator.community.shop.home.view.HomeFragment")
            .newInstance() as Fragment
}
