/*
 * Shows the EV dashboard layout as a full screen, with a progress indicator that does nothing, and
 * reports no analytics page descriptor.
 */
package com.melroria.framework.electricvehicle.ui.ev

import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.framework.common.ui.base.NoopProgressIndicator
import com.melroria.framework.electricvehicle.databinding.ActivityEvDashboardBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvActivity : Hilt_EvActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the progress indicator with one that does nothing for this screen.
        progressIndicator = NoopProgressIndicator()
        val binding = ActivityEvDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
