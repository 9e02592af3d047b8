/*
 * Hosts the Vivint screen: once the activity is started, it reads the user's enrollment flag and
 * uses it to pick the dashboard analytics event, the tracked page and the argument passed to the
 * Compose navigation graph, which is shown inside the binding's rvVivint view.
 */
package com.melroria.framework.vivint.ui

import analytics.enums.ClickInteractionType
import analytics.enums.DashboardFeatureType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController

import com.melroria.framework.vivint.databinding.ActivityVivintBinding
import com.melroria.framework.vivint.ui.navigation.VivintNavGraph

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VivintActivity : Hilt_VivintActivity(){
    /**
     * Assigned only inside the coroutine in initializeUI, so reading it before the activity
     * reaches STARTED throws.
     */
    private lateinit var binding: ActivityVivintBinding
    /**
     * Returns null; the page is instead reported through trackPage in initializeUI, where its name
     * depends on enrollment.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityVivintBinding.inflate(layoutInflater).root)
        initializeUI()
    }

    private fun initializeUI() {
        // Launched from onCreate, so this block runs once per activity instance, beginning when
        // the lifecycle first reaches STARTED.
        lifecycleScope.launchWhenStarted {
            binding = ActivityVivintBinding.inflate(layoutInflater)
            setContentView(binding.root)
            val isVivintEnrolled = userSession.isVivintEnrolled
            CommonAnalyticsEvents.dashboardTileOtherInteraction(
                if (isVivintEnrolled)
                    DashboardFeatureType.VivintViewYourAccount
                else
                    DashboardFeatureType.ExploreVivint,
                ClickInteractionType.MoveToTopAction
            ).record(analyticsContext)

            analyticsTrackingManager.trackPage(
                if (isVivintEnrolled)
                    AnalyticsPageNames.viewaccount
                else
                    AnalyticsPageNames.learnmore
            )

            binding.rvVivint.setContent {
                val navController = rememberNavController()
                VivintNavGraph(navController, isVivintEnrolled, this@VivintActivity, analyticsTrackingManager)
            }
        }
    }
}
