/*
 * Hosts the renewal screen. It inflates the layout binding in onCreate and, on each resume, wires
 * the support header's back action. It reports no analytics page name.
 */
package com.melroria.framework.account.ui.cdprenewal

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.account.databinding.ActivityRenewalsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenewalActivity : Hilt_RenewalActivity() {

    /**
     * This is assigned in onCreate. initializeUI depends on it, and the lifecycle runs onResume
     * only after onCreate, so the binding is always set by then.
     */
    private lateinit var binding: ActivityRenewalsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the header listener is set again each time the activity
        // comes back to the foreground.
        initializeUI()
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    /**
     * Sets up the header back navigation: pops the back stack, or finishes when it is empty
     */
    private fun initializeUI() {
        with(binding) {
            incSupportHeader.setListener {
                if (supportFragmentManager.popBackStackImmediate().not()) {
                    finish()
                }
            }
        }
    }

}
