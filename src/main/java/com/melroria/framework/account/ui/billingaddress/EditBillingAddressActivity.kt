/*
 * Hosts the billing-address editing screen: on creation it reports the start of the
 * change-billing-address flow to analytics, then inflates the view binding and shows its root.
 */
package com.melroria.framework.account.ui.billingaddress

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.framework.account.databinding.ActivityEditBillingAddressBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditBillingAddressActivity : Hilt_EditBillingAddressActivity() {

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.updateBillingAddressScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity reports the flow start again.
        analyticsTrackingManager.trackFlowStarted(flow = AnalyticsFlowNames.changeBillingAddress, true)
        val binding = ActivityEditBillingAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
