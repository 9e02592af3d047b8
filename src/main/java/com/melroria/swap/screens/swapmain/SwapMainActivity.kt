/*
 * Reads offer and campaign codes from the launching intent, passes them to the swap view model and
 * starts loading offers, then composes the swap navigation graph inside the app theme. The nav
 * controller created during composition goes to the navigation host, and its current back stack
 * entry drives a back-press callback. The callback is registered once and is enabled only on the
 * plan confirmation route, where back sends the view model to the dashboard in place of the
 * default back handling.
 */
package com.melroria.swap.screens.swapmain

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.domain.viewmodels.SwapViewModelImpl
import com.melroria.swap.navigation.SwapNavigation
import com.melroria.swap.navigation.SwapRoute
import com.melroria.theme.ReliantTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SwapMainActivity : Hilt_SwapMainActivity() {

    @Inject
    lateinit var swapAnalyticsManager: SwapAnalyticsManager

    @Inject
    lateinit var swapContractAccount: SwapContractAccount

    private val swapViewModel: SwapViewModel by viewModels<SwapViewModelImpl>()
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, so the view model setters always receive a non-null
        // value.
        val offerCode = intent.getStringExtra("OFFER_CODE") ?: ""
        val campaignCode = intent.getStringExtra("CAMPAIGN_CODE") ?: ""

        swapViewModel.setSelectedOfferCode(offerCode)
        swapViewModel.setCampaignCode(campaignCode)
        // Runs on every onCreate, including recreation, and before setContent, so loading starts
        // before the first composition.
        swapViewModel.loadOffers(offerCode)

        setContent {
            ReliantTheme {
                // The lateinit field is set only once composition runs.
                navController = rememberNavController()
                val navBackStackEntry = navController.currentBackStackEntryAsState()

                SetOnBackPressedListener(navBackStackEntry)

                SwapNavigation(
                    swapActivity = this,
                    swapContractAccount = swapContractAccount,
                    swapViewModel = swapViewModel,
                    swapAnalyticsManager = swapAnalyticsManager,
                    navController = navController,
                )
            }
        }
    }

    /**
     * No page descriptor is supplied for this activity.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    @Composable
    private fun SetOnBackPressedListener(navBackStackEntry: State<NavBackStackEntry?>) {
        val callback = remember {
            // Starts disabled; the route effect below is what turns it on.
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    swapViewModel.goBackToDashboard()
                }
            }
        }

        // Keyed on the remembered callback, so it registers once; tying it to the activity lets
        // the dispatcher drop it when the activity is destroyed.
        LaunchedEffect(callback) {
            onBackPressedDispatcher.addCallback(this@SwapMainActivity, callback)
        }

        // The back handler is only active while the plan confirmation screen is shown
        LaunchedEffect(navBackStackEntry.value?.destination?.route) {
            // A null back stack entry compares unequal, so the callback stays disabled until a
            // route is present.
            callback.isEnabled = navBackStackEntry.value?.destination?.route == SwapRoute.PlanConfirmation.route
        }
    }
}
