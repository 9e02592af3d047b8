/*
 * Shows one offer, picked by code from the offers already loaded in SwapViewModel, together with
 * its documents and an optional sticky Continue bar. Three view-model flows drive it: the offers
 * page state chooses loader, error or content, the AutoPay map feeds the card's switch, and
 * uiState toggles the AutoPay info sheet. Switch flips, info taps and Continue all report to the
 * view model first. Only after that does Continue call the navigation callback.
 */
package com.melroria.swap.screens.planDetails

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.swap.R
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.commonui.HorizontalSpacer
import com.melroria.swap.screens.commonui.PlanDocumentsPdfUi
import com.melroria.swap.screens.commonui.ShowErrorDialogUi
import com.melroria.swap.screens.commonui.ShowLoaderUi
import com.melroria.swap.screens.commonui.StickyContinueCard
import com.melroria.swap.screens.commonui.SwapPlanCard
import com.melroria.swap.screens.commonui.TitleText
import com.melroria.swap.screens.swapmain.AutoPayInfoBottomSheet
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.widgets.PageHeader

/**
 * Details of the offer with offerCode: its card, with the AutoPay switch, and its documents. With
 * showContinueCTA the sticky card continues with this offer as the selected plan; without it (opened
 * from review) the user only goes back.
 */
@Composable
fun SinglePlanScreen(
    offerCode: String,
    onClose: () -> Unit,
    onContinueClick: () -> Unit,
    viewModel: SwapViewModel,
    viewModelAnalytics: SwapAnalyticsManager,
    showContinueCTA: Boolean = true,
) {
    // All three flows are collected with lifecycle awareness. offersState picks the branch,
    // autoPayMap feeds the switch, and uiState controls the info sheet.
    val offersState by viewModel.offersStateFlow.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val autoPayMap by viewModel.autoPayVariableMapState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val spacings = LocalSpacings.current
    val colors = LocalColors.current

    when (val state = offersState) {
        is OffersPageState.Loading -> ShowLoaderUi()
        is OffersPageState.Error -> ShowErrorDialogUi(onDismiss = onClose)
        is OffersPageState.ValidData -> {
            // Takes the first offer whose code equals offerCode. A null offers list or no match
            // leads to the error dialog.
            val offer = state.data.offers?.find { it.offerCode == offerCode }
            if (offer == null) {
                ShowErrorDialogUi(onDismiss = onClose)
                // Returning here ends the composable early, so the AutoPay sheet check at the
                // bottom is also skipped while this error shows.
                return
            }
            // Because it is keyed on offerCode, the load analytics and page name are sent once
            // while the screen stays composed, not on every recomposition. They are sent again if
            // the code changes.
            LaunchedEffect(offerCode) {
                viewModelAnalytics.swapSinglePlanScreenLoadAnalytics(offer)
                viewModel.setCurrentAnalyticsPageName(AnalyticsPageNames.viewNewPlanDetailsScreen)
            }
            Column(modifier = Modifier.fillMaxSize().background(colors.gray2)) {
                PageHeader(title = stringResource(R.string.change_plan), onBackClick = onClose)
                // weight(1f) gives the scrolling column all the height left under the header,
                // which keeps the sticky card at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(spacings.medium)
                ) {
                    // A null AutoPay entry, from a null map or a missing key, hides the switch.
                    // The details link is turned off because this is already the details page.
                    SwapPlanCard(
                        offer = offer,
                        autoPayValue = autoPayMap?.get(offerCode),
                        onAutoPayCheckedChange = { code, enabled -> viewModel.updateAutoPayVariableMap(code, enabled) },
                        onClickAutoPayInfoIcon = { viewModel.onClickAutoPayInfoCta() },
                        showViewPlanDetailsAction = false
                    )
                    HorizontalSpacer(spacings.large)
                    TitleText(stringResource(R.string.plan_documents_txt))
                    // The document actions are built by the view model from the context and this
                    // offer.
                    PlanDocumentsPdfUi(viewModel.onPlanDocsClickAction(context, offer))
                }
                if (showContinueCTA) {
                    // The card is always enabled and expanded here, so it shows this offer with a
                    // close icon that calls onClose. Continue stores offerCode as the selected
                    // offer before navigating, so the view model already holds the choice.
                    StickyContinueCard(
                        modifier = Modifier.fillMaxWidth(),
                        isEnabled = true,
                        isExpanded = true,
                        offer = offer,
                        onContinueButtonClick = {
                            viewModel.setSelectedOfferCode(offerCode)
                            onContinueClick()
                        },
                        onCancelClick = onClose
                    )
                }
            }
        }
    }
    // This sits outside the when, so the sheet can show over the loader, the error or the content.
    // It closes only through the view model.
    if (uiState.showAutoPayBottomSheet) {
        AutoPayInfoBottomSheet(autoPayPopUpDismiss = { viewModel.onDismissAutoPayInfoPopUp() })
    }
}
