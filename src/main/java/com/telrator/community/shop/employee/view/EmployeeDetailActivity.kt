/*
 * Shows one employee's avatar, name and phone, taken from intent extras, and hosts a service-list
 * fragment built for that employee's id. The activity listens for a fragment result whose key is
 * the fragment's string form plus "serviceCount". When the reported count is zero, it sets an OK
 * result and finishes. The listener is registered at once if the fragment is already added, and
 * otherwise when that fragment attaches. Results that arrive before the fragment is resumed are
 * held back until it resumes.
 */
package com.telrator.community.shop.employee.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.telrator.community.shop.base.route.employeeServiceListFragment
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.employee.R
import com.telrator.community.shop.employee.databinding.ActivityEmployeeDetailBinding
import io.bridge.addFragments
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.setOkResult
import io.bridge.statusBarPadding
import kotlinx.coroutines.Job

class EmployeeDetailActivity : BaseActivity<ActivityEmployeeDetailBinding>() {

    /**
     * Each extra is read lazily on first use and is null if the launching intent did not supply
     * it.
     */
    private val employeeId by lazy {
        intent.getStringExtra("id")
    }

    private val avatar by lazy {
        intent.getStringExtra("avatar")
    }

    private val nickname by lazy {
        intent.getStringExtra("nickname")
    }

    private val phone by lazy {
        intent.getStringExtra("phone")
    }

    override fun initView() {
        super.initView()

        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.ivIcon.load(avatar)
        binding.tvName.text = nickname
        binding.tvPhone.text = phone
    }

    override fun init() {
        // The employee id is passed on under the same "id" key, so the fragment lists this
        // employee's services.
        val fragment = employeeServiceListFragment().apply {
            arguments = bundleOf("id" to employeeId)
        }
        // Whether the fragment is already added after this call decides which branch registers the
        // result listener.
        addFragments(R.id.fl_fragment, fragment)
        supportFragmentManager.apply {
            if (fragment.isAdded) {
                // The key matches only if the fragment sends its result under this same string.
                val requestKey = "$fragment" + "serviceCount"
                // Holds the pending deferred handler, so a newer result can cancel an older one
                // that has not run yet.
                var job: Job? = null
                // The fragment-ktx extension registers on the fragment's parent FragmentManager,
                // which exists only once the fragment is attached. That is why the other branch
                // waits for attachment.
                fragment.setFragmentResultListener(requestKey) { code, bundle ->
                    if (code == requestKey) {
                        // Defer until the fragment is resumed, replacing any pending deferred handling
                        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            job?.cancel()
                            job = fragment.lifecycleScope.launchWhenResumed {
                                // Bundle.getInt returns 0 for a missing key, so a result without
                                // "count" also closes the screen.
                                if (bundle.getInt("count") == 0) {
                                    // The OK result is set before finish so the launching screen
                                    // receives it.
                                    setOkResult()
                                    finish()
                                }
                            }
                        } else {
                            if (bundle.getInt("count") == 0) {
                                setOkResult()
                                finish()
                            }
                        }
                    }
                }
            } else {
                // Fires for every fragment this manager attaches; the identity check below reacts
                // only to the service-list fragment.
                addFragmentOnAttachListener(object : FragmentOnAttachListener {
                    override fun onAttachFragment(fm: FragmentManager, f: Fragment) {
                        if (fragment == f) {

                            val requestKey = "$fragment" + "serviceCount"
                            var job: Job? = null
                            fragment.setFragmentResultListener(requestKey) { code, bundle ->
                                if (code == requestKey) {
                                    // Defer until the fragment is resumed, replacing any pending deferred handling
                                    if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        job?.cancel()
                                        job = fragment.lifecycleScope.launchWhenResumed {
                                            if (bundle.getInt("count") == 0) {
                                                setOkResult()
                                                finish()
                                            }
                                        }
                                    } else {
                                        if (bundle.getInt("count") == 0) {
                                            setOkResult()
                                            finish()
                                        }
                                    }
                                }
                            }


                            // Removed after the first match so the result listener is registered
                            // only once.
                            removeFragmentOnAttachListener(this)
                        }
                    }
                })
            }
        }
    }

}
