/*
 * Home screen fragment bound to FragmentHomeBinding; its first-resume hook does nothing beyond the
 * base class.
 */
package com.telrator.community.shop.home.view

import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.home.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    override fun onFirstResume() {
        super.onFirstResume()
    }
}
