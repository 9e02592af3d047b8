/*
 * Screen that inflates the fingerprint information layout, hands header events to this activity
 * and reports a fixed analytics page name.
 */
package com.melroria.framework.login.ui.fingerprint

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.login.databinding.ActivityAboutFingerprintBinding

/**
 * Class which contains information about fingerprint login.
 */
class AboutFingerprintActivity : BaseActivity() {

    override fun getAnalyticsPageName(): PageDescriptor? = AnalyticsPageNames.aboutFaceIdfingerprintIdtouchId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutFingerprintBinding.inflate(layoutInflater)
        // The header view's listener is this activity, so header actions are handled by the
        // BaseActivity.
        binding.incHeaderView.setListener(this)
        setContentView(binding.root)
    }
}
