/*
 * Renders the My Plan page by reading the view model's current account, plan result and UI state
 * as Compose state, and choosing what to draw from the plan result. MyPlanPageContent loads the
 * plan when it first composes and again whenever the selected account's address changes. It then
 * shows the page with no plan data under a loader, shows it filled with the loaded plan, or hands
 * control to the error callback. Both drawing branches go through ShowMyPlanPageContent, which
 * gets the plan-document actions from the view model and passes everything on to MyPlanPageUi.
 */
package com.melroria.framework.account.ui.myplan.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager
import com.melroria.framework.account.models.myplan.MyPlanUiState
import com.melroria.framework.account.models.myplan.MyPlanViewModel
import com.melroria.framework.account.models.myplan.PlanDocuments
import com.melroria.framework.account.models.myplan.PlanResultScreenState
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.uicomponents.common.ShowLoaderUi

@Composable
fun MyPlanPageContent(
    preferences: CommonSharedPreferences?,
    viewModel: MyPlanViewModel,
    activity: BaseActivity?,
    onSwapOffersClick: () -> Unit,
    onTosCtaClick: () -> Unit,
    onSwitchAddressCtaClick: () -> Unit,
    onClickViewOffer: () -> Unit,
    onBackAction: () -> Unit,
    onErrorAction: () -> Unit,
    onAutoPaySignUpCtaClick: () -> Unit,
    analyticsManager: MyPlanPageAnalyticsManager
) {

    val context = LocalContext.current

    // collectAsState subscribes to the flow, so a new account emission recomposes this function
    // and can change the effect key below.
    val currentAccount = viewModel.currentAccount.collectAsState().value

    // Reload the plan whenever the selected account's address changes
    val accountId = currentAccount?.address
    // The effect runs on first composition and restarts only when accountId differs from its
    // previous value; null is a valid key, so going from a null address to a set one also reloads.
    LaunchedEffect(key1 = accountId) {
        viewModel.loadCurrentPlan()
    }
    // Reading the value here makes the when below re-run for each state the view model emits, for
    // example Loading and then Success after loadCurrentPlan.
    val resultScreenState = viewModel.currentPlanResponse.collectAsState().value
    val myPlanUiState =
        viewModel.myPlanUiState.collectAsState().value

    // Box stacks its children in call order, so in the Loading branch the loader is drawn over the
    // page rather than replacing it.
    Box(modifier = Modifier.fillMaxSize()) {
        when (resultScreenState) {
            is PlanResultScreenState.Loading -> {
                // myPlanResponse is null here, so the page lays itself out without plan data while
                // loading.
                ShowMyPlanPageContent(
                    model = viewModel,
                    activity = activity,
                    onBackAction = onBackAction,
                    currentAccount = currentAccount,
                    onSwitchAddressCtaClick = onSwitchAddressCtaClick,
                    preferences = preferences,
                    context = context,
                    onSwapOffersClick = onSwapOffersClick,
                    myPlanResponse = null,
                    onTosCtaClick = onTosCtaClick,
                    onAutoPaySignUpCtaClick = onAutoPaySignUpCtaClick,
                    onClickViewOffer = onClickViewOffer,
                    myPlanUiState = myPlanUiState,
                    analyticsManager = analyticsManager
                )

                ShowLoaderUi()
            }

            is PlanResultScreenState.Success -> {
                ShowMyPlanPageContent(
                    model = viewModel,
                    activity = activity,
                    onBackAction = onBackAction,
                    currentAccount = currentAccount,
                    onSwitchAddressCtaClick = onSwitchAddressCtaClick,
                    preferences = preferences,
                    context = context,
                    onSwapOffersClick = onSwapOffersClick,
                    myPlanResponse = resultScreenState.data,
                    onTosCtaClick = onTosCtaClick,
                    onAutoPaySignUpCtaClick = onAutoPaySignUpCtaClick,
                    onClickViewOffer = onClickViewOffer,
                    myPlanUiState = myPlanUiState,
                    analyticsManager = analyticsManager
                )
            }

            is PlanResultScreenState.Error -> {
                // Nothing is drawn inside the Box for this state; how the screen reacts is left
                // entirely to onErrorAction.
                onErrorAction()
            }
        }
    }

}

@Composable
private fun ShowMyPlanPageContent(
    model: MyPlanViewModel,
    activity: BaseActivity?,
    onBackAction: () -> Unit,
    currentAccount: ProfileAccountRecord?,
    onSwitchAddressCtaClick: () -> Unit,
    preferences: CommonSharedPreferences?,
    context: Context,
    onSwapOffersClick: () -> Unit,
    myPlanResponse: CurrentPlanResponse?,
    onTosCtaClick: () -> Unit,
    onAutoPaySignUpCtaClick: () -> Unit,
    onClickViewOffer: () -> Unit,
    myPlanUiState: MyPlanUiState?,
    analyticsManager: MyPlanPageAnalyticsManager
) {

    // activity must be non-null here because of the !! assertion; the plan-document actions are
    // fetched from the view model on each composition of this function and passed to MyPlanPageUi
    // as planDocs.
    val planDocs =
        model.onPlanDocsClickAction(baseActivity = activity!!)

    MyPlanPageUi(
        onBackAction = onBackAction,
        currentAccount = currentAccount,
        onSwitchAddressCtaClick = onSwitchAddressCtaClick,
        preferences = preferences,
        context = context,
        analyticsManager = analyticsManager,
        model = model,
        onSwapOffersClick = onSwapOffersClick,
        myPlanResponse = myPlanResponse,
        onTosCtaClick = onTosCtaClick,
        onAutoPaySignUpCtaClick = onAutoPaySignUpCtaClick,
        onClickViewOffer = onClickViewOffer,
        myPlanUiState = myPlanUiState,
        planDocs = planDocs
    )
}

/**
 * This preview depends on MyPlanPageUi accepting null for model, analyticsManager, account,
 * preferences, response and UI state, so it draws the page without any view model or data.
 */
@Preview
@Composable
private fun ShowMyPlanPageContentPreview() {
    val context = LocalContext.current

    // PlanDocuments is given four no-op lambdas, so any document action tapped in the preview does
    // nothing.
    MyPlanPageUi(
        onBackAction = {},
        currentAccount = null,
        onSwitchAddressCtaClick = {},
        preferences = null,
        context = context,
        analyticsManager = null,
        model = null,
        onSwapOffersClick = {},
        myPlanResponse = null,
        onTosCtaClick = {},
        onAutoPaySignUpCtaClick = {},
        onClickViewOffer = {},
        myPlanUiState = null,
        planDocs = PlanDocuments({}, {}, {}, {})
    )
}
