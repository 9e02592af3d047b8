/*
 * Offers three choices about a Nest thermostat: link one, decline, or shop for one. Linking posts
 * an event to start RegisterNestActivity. Declining posts a dashboard-customization request.
 * Shopping opens the store URL from local config in a browser tab. Each choice closes this screen,
 * and tapping the header acts as back.
 */
package com.melroria.framework.thermostat.ui.activity

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.common.events.OnRequestCustomizeDashboardEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.thermostat.databinding.ActivityReliantNestIntermediaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReliantNestIntermediaryActivity : Hilt_ReliantNestIntermediaryActivity() {

    private lateinit var binding: ActivityReliantNestIntermediaryBinding

    /**
     * Returning null gives this screen no analytics page name.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReliantNestIntermediaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.linkMyNestButton.setOnClickListener {
            eventBus.post(StartActivityEvent(this, RegisterNestActivity::class.java))
            finish()
        }


        binding.notInterestedLink.setOnClickListener {
            eventBus.post(OnRequestCustomizeDashboardEvent(this, true))
            finish()
        }


        // Finishing right after opening the store tab means that leaving the browser does not
        // bring the user back to this screen.
        binding.shopForNestButton.setOnClickListener {
            UIUtils.openChromeTab(this, localConfig.reliantGoogleStoreUrl)
            finish()
        }

        binding.incHeaderView.setOnClickListener {
            onBackPressed()
        }
    }

}
