/*
 * Renders the transfer-of-service review step and starts its submission. State is collected from
 * up to three optional view models, and any missing one is replaced by a remembered local default,
 * so the page can compose with no view models at all, as the preview does. The body shows the
 * account holder's name and formatted account number, then a tab view whose tabs depend on stepper
 * state and product selections, then a sticky submit button. Side effects run on entry (analytics
 * and a reset of the submit states) and on every change of the two submit states, which either
 * advance through onSubmitClick or show a generic error. While either submission is Loading, a
 * dialog with a spinner covers the page.
 */
package com.melroria.framework.tos.ui.screens.reviewandconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.data.response.TosSubmitEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosSubmitResponse
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.ElectricityPlanContent
import com.melroria.framework.tos.ui.screens.components.OtherServicesContent
import com.melroria.framework.tos.ui.screens.components.TabItem
import com.melroria.framework.tos.ui.screens.components.TosReviewTabView
import com.melroria.framework.tos.ui.screens.components.TransferOfServiceContent
import com.melroria.framework.tos.utils.buildTransferableServicesString
import com.melroria.framework.tos.utils.removeLeadingZeros
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader
import com.melroria.uicomponents.common.BottomStickyContinueCard

/**
 * Every parameter has a default, so the page can be called with no arguments. onSubmitClick is not
 * wired to the button; it fires only after the eligible-products submission returns Data.
 */
@Composable
fun TosReviewPage(
    tosViewModel: TosViewModel? = null,
    stepperViewModel: TosStepperViewModel? = null,
    tosSwapPlanViewModel: SwapViewModel? = null,
    onBackClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onClickViewPlanDetailsAction: (String) -> Unit = {}
) {
    // The elvis fallback gives the `by` delegate a State in both cases, so stepperState is never
    // null and its fields can be read without null checks.
    val stepperState by stepperViewModel?.uiState?.collectAsState() ?: remember { mutableStateOf(TosStepperUiState()) }
    // swapUiState is nullable, so every later read goes through `?.` and falls back to an empty
    // string or no match.
    val swapUiState by tosSwapPlanViewModel?.uiState?.collectAsState() ?: remember { mutableStateOf(null) }

    // Check if any eligible products are selected
    val eligibleProductsData = (tosViewModel?.tosEligibleProductsState?.collectAsState()?.value as? TosScreenState.Data)?.data
    // Falls back to an empty list when there is no view model or no value, which makes
    // hasSelectedEligibleProduct false.
    val selectedProductIds = tosViewModel?.selectedProductIds?.collectAsState()?.value ?: emptyList()
    // This is true only if at least one listed product has its productId in the selection. For
    // example, products A and B with selection [B] give true. A state that is not Data, or a null
    // list, gives false.
    val hasSelectedEligibleProduct = eligibleProductsData?.tosEligibleProductsList?.any { product ->
        selectedProductIds.contains(product.productId)
    } ?: false

    // This flag adds the Electricity Plan tab and also decides which promo code submitTos sends.
    val showElectricityPlanTab = stepperState.showElectricityPlanTab
    // AMB enrolled OR at least one eligible product selected
    val isAmbEnrolled = tosViewModel?.tosAccountInfo?.isAmbEnrolled ?: false
    // When this is false, the Other Services tab is left out of the tab list.
    val showOtherServices = isAmbEnrolled || hasSelectedEligibleProduct

    // Loading state
    val submitTosState by tosViewModel?.submitTosState?.collectAsState() ?: remember { mutableStateOf<TosScreenState<TosSubmitResponse>>(TosScreenState.Idle) }
    // When there is no view model, both submit states stay Idle, so isLoading stays false and
    // neither submit effect acts.
    val submitEligibleProductsState by tosViewModel?.submitEligibleProductsState?.collectAsState() ?: remember { mutableStateOf<TosScreenState<TosSubmitEligibleProductsResponse>>(TosScreenState.Idle) }
    // The state seen on entry, which may be left over from an earlier visit until the reset lands.
    val initialSubmitEligibleProductsState = remember { submitEligibleProductsState }
    // Either submission in progress shows the blocking spinner dialog below.
    val isLoading = submitTosState is TosScreenState.Loading || submitEligibleProductsState is TosScreenState.Loading

    val tosAccountInfo = tosViewModel?.tosAccountInfo
    // The account number is built from the removeLeadingZeros result and a trimmed check digit.
    // For example, a base of "123456" with check digit " 7 " gives "123456-7", and a blank check
    // digit gives "123456". An empty or null base gives "" even when a check digit exists.
    val accountNumber = run {
        val base = removeLeadingZeros(tosAccountInfo?.contractAccountNumber)
        val checkDigit = tosAccountInfo?.checkDigit?.trim()
        when {
            base.isNullOrEmpty() -> ""
            checkDigit.isNullOrEmpty() -> base
            else -> "$base-$checkDigit"
        }
    }
    
    // The AMB selection option defaults to 1 when there is no view model; it is used only for the
    // analytics string.
    val ambSelectionOption by tosViewModel?.ambSelectionOption?.collectAsState() ?: remember { mutableIntStateOf(1) }
    val currentPlanState = tosViewModel?.currentPlanState?.collectAsState()?.value
    val currentPlanData = (currentPlanState as? TosScreenState.Data)?.data
    // planName and promoCode are empty unless currentPlanState is Data.
    val planName = currentPlanData?.planName ?: ""
    val promoCode = currentPlanData?.promoCode ?: ""
    // The offer chart is read only to find the selected offer for analytics.
    val productChartState = tosSwapPlanViewModel?.productChartOffersState?.collectAsState()?.value

    // Keyed on Unit, this runs once each time the page enters composition. It uses the values
    // captured in that first composition, so changes to dates, selections or the offer made later
    // on this page are not re-tracked.
    LaunchedEffect(Unit) {
        val selectedDateForAnalytics = stepperState.selectedDateForAnalytics
        val transferableServices = buildTransferableServicesString(
            isAmbEnrolled = isAmbEnrolled,
            amberPlanSelection = ambSelectionOption,
            tosEligibleProducts = eligibleProductsData?.tosEligibleProductsList,
            selectedProductIds = selectedProductIds
        )

        // selectedOffer is null when the chart is not Data, or when no offer's offerCode matches
        // the selected code, including when swapUiState is null.
        val selectedOffer = (productChartState as? TosScreenState.Data<TosProductChartResponse>)
            ?.data
            ?.affiliateOfferList
            ?.find { it.offerCode == swapUiState?.selectedOfferCode }

        tosViewModel?.tosAnalyticsManager?.trackReviewPageAnalytics(
            transferableServices = transferableServices,
            selectedEndDate = selectedDateForAnalytics,
            planData = selectedOffer
        )
    }
    // This runs in the same initial pass as the analytics effect; its result reaches this page
    // only as a later change of the collected submit states.
    LaunchedEffect(Unit) {
        // Reset submit states when the page is first composed
        tosViewModel?.resetSubmitStates()
    }

    // Continue when the eligible products submission succeeds, show an error when it fails
    LaunchedEffect(submitEligibleProductsState) {
        // The identity check skips the value held on entry. Without it, a Data left from an
        // earlier visit would call onSubmitClick straight away, and an old Error would show again.
        // Once the reset or a new submission produces a different object, the branches below act.
        if (submitEligibleProductsState === initialSubmitEligibleProductsState) return@LaunchedEffect
        when (submitEligibleProductsState) {
            is TosScreenState.Data<TosSubmitEligibleProductsResponse> -> {
                // Advancing past review depends on this success case, not on the button click.
                onSubmitClick()
            }
            is TosScreenState.Error -> {
                tosViewModel?.showGenericError()
            }
            else -> {}
        }
    }

    // Show error alert when TOS submission fails
    LaunchedEffect(submitTosState) {
        // Keyed on submitTosState, this re-runs on each change of that state; only the Error case
        // shows the generic error.
        when (submitTosState) {
            is TosScreenState.Error -> {
                tosViewModel?.showGenericError()
            }
            else -> {}
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            PageHeader(stringResource(R.string.tos_page_title_txt), onBackClick = { onBackClick() })

            // weight(1f) makes the scrolling content take the height left between the header and
            // the sticky card, so the card stays pinned to the bottom while the details scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ReliantTheme.spacings.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
				Spacer(Modifier.height(ReliantTheme.spacings.large))

                Text(
					text = stringResource(R.string.review_details_txt),
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.header3
				)

				Spacer(Modifier.height(ReliantTheme.spacings.small))

                Text(
					text = stringResource(R.string.review_details_desc_txt),
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.paragraphRegular
				)

				Spacer(Modifier.height(ReliantTheme.spacings.large))

                Text(
					text = stringResource(R.string.electricity_account_info),
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.header4
				)

				Spacer(Modifier.height(ReliantTheme.spacings.medium))

                Text(
					text = stringResource(R.string.name_label),
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.labelMedium
				)

				Spacer(Modifier.height(ReliantTheme.spacings.small))

                // Missing name parts become empty strings, so the shown text can have a stray
                // leading or trailing space, or be a single space.
                Text(
					text = "${tosAccountInfo?.firstName ?: ""} ${tosAccountInfo?.lastName ?: ""}",
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.paragraphRegular
				)

				Spacer(Modifier.height(ReliantTheme.spacings.medium))

                Text(
					text = stringResource(R.string.account_number_label),
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.labelMedium
				)

				Spacer(Modifier.height(ReliantTheme.spacings.small))
			
				Text(
					text = accountNumber,
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.paragraphRegular
				)

				HorizontalDivider(
					modifier = Modifier.padding(vertical = ReliantTheme.spacings.large),
					thickness = 1.dp,
					color = ReliantTheme.colors.gray5
				)

				Text(
					text = stringResource(R.string.tos_info),
					color = ReliantTheme.colors.gray10,
					style = ReliantTheme.typography.header4
				)

				Spacer(Modifier.height(ReliantTheme.spacings.small))

                // Tabs are in a fixed order: Transfer of Service always comes first, then
                // Electricity Plan if shown, then Other Services if shown, giving one to three
                // tabs.
                TosReviewTabView(
                    tabs = buildList<TabItem> {
                        add(
                            TabItem(R.string.transfer_of_service_tab_txt) {
                                TransferOfServiceContent(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = ReliantTheme.spacings.medium),
                                    state = stepperState,
                                    electricityPlanText = planName
                                )
                            }
                        )
                        if (showElectricityPlanTab) {
                            add(
                                TabItem(R.string.electricity_plan_tab_txt) {
                                    ElectricityPlanContent(
                                        model = tosSwapPlanViewModel,
                                        onOfferSelected = onClickViewPlanDetailsAction
                                    )
                                }
                            )
                        }
                        if (showOtherServices) {
                            add(
                                TabItem(R.string.other_services_tab_txt) {
                                    OtherServicesContent(
                                        viewModel = tosViewModel,
                                        stepperViewModel = stepperViewModel
                                    )
                                }
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // A click records the analytics action and then calls submitTos. The result comes back
            // through submitTosState, which drives the loading dialog and the error effect above.
            BottomStickyContinueCard(
                buttonLabel = R.string.tos_submit,
                onContinueButtonClick = {
                    tosViewModel?.tosAnalyticsManager?.trackClickAction(
                        pageNameFallback = "APP: TOS Verify",
                        cta = "TOS: Verify Next"
                    )
                    tosViewModel?.submitTos(
                        powerOffDate = stepperState.powerOffDate,
                        powerOnDate = stepperState.powerOnDate,
                        campaignCode = swapUiState?.campaignCode ?: "",
                        offerCellTrackCode = if (stepperState.showElectricityPlanTab) swapUiState?.promoCode ?: "" else promoCode,
                        offerCode = swapUiState?.selectedOfferCode ?: ""
                    )
                },
                showTermsSection = true,
                termsSectionTitle = R.string.tos_terms_title,
                termsFullText = R.string.tos_terms_and_conditions_info
            )
        }

        if (isLoading) {
            // Back presses and outside taps do not dismiss the dialog, and onDismissRequest does
            // nothing, so it stays until isLoading turns false. The third false drops the platform
            // default width, so the full-size box can span the window.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(false, false, false)
            ) {
                // The translucent white layer dims the page behind the centred spinner.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.6f)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * The preview renders at a fixed phone size on a white background.
 */
@Preview(
    name = "Full - iPhone 15 Pro",
    widthDp = 393,
    heightDp = 852,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "spec:width=393dp,height=852dp,dpi=460,isRound=false,chinSize=0dp,orientation=portrait"
)
@Composable
private fun TosReviewPagePreview() {
    ReliantTheme {
        // With no view models passed, the preview shows only the fallback defaults: empty name and
        // account number, Idle submit states, and no loading dialog.
        TosReviewPage()
    }
}
