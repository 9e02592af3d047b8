/*
 * Hosts the plan screen as Compose content. UI callbacks are turned into event-bus posts, view
 * model calls, a dialog or finishing the activity. One flag links the address-switch callback to
 * onResume, so returning from the account selector reloads the current account. The preferences
 * and event bus come from the base activity.
 */
package com.melroria.framework.account.ui.myplan.screens

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager
import com.melroria.framework.account.models.myplan.MyPlanViewModel
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestTosMainActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.theme.ReliantTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPlanActivity : Hilt_MyPlanActivity() {

    /**
     * Set only by the address-switch callback, then read and cleared in onResume.
     */
    private var shouldUpdateAccount = false

    private val viewModel: MyPlanViewModel by viewModels()

    @Inject
    lateinit var myPlanPageAnalyticsManager: MyPlanPageAnalyticsManager

    /**
     * The activity supplies no page descriptor; myPlanPageAnalyticsManager is handed to the
     * content instead.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ReliantTheme {
                // The address-switch callback raises the flag before posting the selector event,
                // so the next onResume knows to reload. The error callback passes finish to the
                // dialog, so closing the dialog also closes this screen.
                MyPlanPageContent(
                    preferences = commonSharedPreferences,
                    viewModel = viewModel,
                    activity = this,
                    onSwapOffersClick = { ReliantAccountLibraryUtils.goToSwapReviewPage(this) },
                    onTosCtaClick = { eventBus.post(OnRequestTosMainActivityEvent(this)) },
                    onSwitchAddressCtaClick = {
                        shouldUpdateAccount = true
                        eventBus.post(OnRequestAccountSelectorEvent(this, false, true))
                    },
                    onClickViewOffer = { viewModel.showVivintPromoScreen(this) },
                    onBackAction = { finish() },
                    onErrorAction = { DialogHelper.showErrorDialog(this) { finish() } },
                    onAutoPaySignUpCtaClick = { eventBus.post(OnRequestAutopaySignup(this)) },
                    analyticsManager = myPlanPageAnalyticsManager,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is false on the first resume after creation, so the account is reloaded only
        // after the selector was opened from this screen.
        if (shouldUpdateAccount) {
            // Clearing the flag before reloading makes a single return from the selector cause
            // exactly one reload.
            shouldUpdateAccount = false
            // back from the account selector: reload the selected account
            viewModel.updateCurrentAccount()
        }
    }
}
