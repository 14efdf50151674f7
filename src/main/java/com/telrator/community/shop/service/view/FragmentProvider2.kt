package com.telrator.community.shop.service.view

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call.
 */
class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
