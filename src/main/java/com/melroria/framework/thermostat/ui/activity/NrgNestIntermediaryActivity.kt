/*
 * Offers a choice between linking a Nest thermostat and declining. Linking posts an event to start
 * RegisterNestActivity and closes this screen. Declining posts a dashboard-customization request,
 * records the click, and then closes. Tapping the header acts as back.
 */
package com.melroria.framework.thermostat.ui.activity

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.common.events.OnRequestCustomizeDashboardEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.thermostat.databinding.ActivityNrgNestIntermediaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NrgNestIntermediaryActivity : Hilt_NrgNestIntermediaryActivity() {

    private lateinit var binding: ActivityNrgNestIntermediaryBinding

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.googleNestThermostatLinkScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNrgNestIntermediaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // finish removes this screen, so backing out of registration does not return here.
        binding.linkMyNestButton.setOnClickListener {
            eventBus.post(StartActivityEvent(this, RegisterNestActivity::class.java))
            finish()
        }


        binding.notInterestedLink.setOnClickListener {
            eventBus.post(OnRequestCustomizeDashboardEvent(this, true))

            // The click label is the link's displayed text, so it follows whatever text the layout
            // shows.
            analyticsTrackingManager.trackOnClickAction(ClickType.Link,
                getAnalyticsPageName().pageTitle, binding.notInterestedLink.text.toString())

            finish()
        }


        binding.incHeaderView.setOnClickListener {
            onBackPressed()
        }
    }

}
