/*
 * Hosts the other-plans screen from its view binding. The support header's back action pops the
 * fragment back stack, and it closes the activity when there is nothing to pop.
 */
package com.melroria.framework.promos.ui.tab

import android.os.Bundle

import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.promos.databinding.ActivityOtherPlansBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherPlansActivity : Hilt_OtherPlansActivity() {
    private lateinit var binding: ActivityOtherPlansBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The header listener is set again on every resume and replaces the previous one.
        initializeUI()
    }


    /**
     * Returns no page name for analytics.
     */
    override fun getAnalyticsPageName(): Nothing? {
        return null
    }

    private fun initializeUI(){

        with(binding) {
            incSupportHeader.setListener {
                if (!supportFragmentManager.popBackStackImmediate()) {
                    finish()
                }
            }
        }

    }

}
