/*
 * Blocking screen that sends the user to the app store to install an update. onCreate wires the
 * update button and records a visitor-message analytics event carrying the forced-update alert
 * text. Back presses are swallowed, so the screen offers no back navigation.
 */
package com.melroria.framework.common.ui

import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.databinding.ActivityForceUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.forceUpdateButton.setOnClickListener { onClick() }
        analyticsTrackingManager.trackEvent(ActionName.VISITOR_MESSAGES, getString(R.string.forced_update_alert_message))
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    // Back presses are ignored on this screen.
    override fun onBackPressed() {}

    /**
     * Opens localConfig.appStoreUrl with ACTION_VIEW, but this activity is never finished.
     * Returning from the store without updating therefore lands back on this screen.
     */
    fun onClick() {
        val updateAppUrl = localConfig.appStoreUrl
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateAppUrl)))
    }

}
