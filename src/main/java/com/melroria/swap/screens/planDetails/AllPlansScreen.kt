/*
 * Shows the swap plan offers for an account and lets the user pick one and continue.
 * AllPlansScreen collects the offers state from the view model and branches on it: a loader while
 * loading, an error dialog on error, and on valid data it sends one-time analytics and hands the
 * data to AllPlansScreenContent. That function shows the error dialog again when the offer list is
 * null or empty, and otherwise renders AllPlansSheetContent. The sheet holds the only local state,
 * the selected card index. Auto-pay values, the auto-pay info sheet flag and the chosen offer code
 * all live in the view model and are read or written through its flows and methods.
 */
package com.melroria.swap.screens.planDetails

import analytics.events.AnalyticsPageNames
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.commonui.ChangeStatusBarColor
import com.melroria.swap.screens.commonui.ShowErrorDialogUi
import com.melroria.swap.screens.commonui.ShowLoaderUi
import com.melroria.swap.screens.commonui.StickyContinueCard
import com.melroria.swap.screens.commonui.SwapPlanCard
import com.melroria.swap.screens.commonui.getFakeViewModelForPreview
import com.melroria.swap.screens.swapmain.AutoPayInfoBottomSheet
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography

/**
 * AllPlansScreen takes a non-null account, while the content functions below accept null, as the
 * preview passes. Only this level uses swapAnalyticsManager.
 */
@Composable
fun AllPlansScreen(
    swapViewModel: SwapViewModel,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    onClickViewPlanDetailsAction: (offerCode: String) -> Unit,
    swapContractAccount: SwapContractAccount,
    swapAnalyticsManager: SwapAnalyticsManager
) {
    // Uses collectAsState, which keeps collecting for as long as this composable is in
    // composition. The two flows read in AllPlansSheetContent use collectAsStateWithLifecycle
    // instead.
    val offersPageState by swapViewModel.offersStateFlow.collectAsState()

    ChangeStatusBarColor()

    // The delegated state is re-bound to a local val so that Kotlin can smart-cast it inside each
    // branch. A property read through "by" cannot be smart-cast.
    when (val offersPageState = offersPageState) {
        is OffersPageState.Loading -> ShowLoaderUi()

        is OffersPageState.Error -> {
            // Dismissing the error dialog calls onClose, so an error always leaves the screen
            // rather than retrying.
            ShowErrorDialogUi(onDismiss = onClose)
        }

        is OffersPageState.ValidData -> {
            // Keyed on Unit, so the effect runs once each time the ValidData branch enters
            // composition. A later ValidData emission with different offers does not re-run it. A
            // switch to Loading and back does re-run it.
            LaunchedEffect(Unit) {
                // Reads offers inside the effect. The analytics therefore see the list as it was
                // when the effect started.
                val offers = offersPageState.data.offers
                swapAnalyticsManager.swapAllPlanScreenLoadAnalytics(offers)
                // Records the current page name on the view model, alongside the load analytics
                // above.
                swapViewModel.setCurrentAnalyticsPageName(AnalyticsPageNames.browsePlansScreen)
            }

            // The analytics manager is not passed down, so nothing below this point sends
            // analytics through it directly.
            AllPlansScreenContent(
                offersPageState = offersPageState,
                swapViewModel = swapViewModel,
                swapContractAccount = swapContractAccount,
                onClose = onClose,
                onContinue = onContinue,
                onClickViewPlanDetailsAction = onClickViewPlanDetailsAction
            )
        }
    }
}

/**
 * AllPlansScreenContent narrows the state to the offer list and chooses between the sheet and the
 * error fallback.
 */
@Composable
private fun AllPlansScreenContent(
    offersPageState: OffersPageState.ValidData<OffersResponse>,
    swapViewModel: SwapViewModel,
    swapContractAccount: SwapContractAccount?,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    onClickViewPlanDetailsAction: (offerCode: String) -> Unit,
) {

    // offers is a nullable list of nullable offers. isNullOrEmpty sends both a null list and an
    // empty list to the error dialog. A list that holds only null entries still counts as
    // non-empty and is shown.
    val offers = offersPageState.data.offers

    // Slide the sheet content in from below and out towards the top
    if (!offers.isNullOrEmpty()) {
        AnimatedVisibility(
            visible = true,
            enter = slideInVertically(animationSpec = tween(400)) { fullHeight -> fullHeight },
            exit = slideOutVertically(animationSpec = tween(400)) { fullHeight -> -fullHeight }
        ) {
            // bottom sheet content
            AllPlansSheetContent(
                offers = offers,
                swapViewModel = swapViewModel,
                swapContractAccount = swapContractAccount,
                onClose = onClose,
                onContinue = onContinue,
                onClickViewPlanDetailsAction = onClickViewPlanDetailsAction
            )
        }
    } else {
        // fallback: show error dialog if no offers
        ShowErrorDialogUi(onDismiss = onClose)
    }
}


/**
 * Renders the plan cards, the sticky continue card and the optional auto-pay info sheet. The
 * selected index is remembered with no key, so it resets whenever this composable leaves
 * composition. Because it is a position in offers, it refers to whatever offer sits at that
 * position.
 */
@Composable
private fun AllPlansSheetContent(
    offers: List<OffersResponse.Offer?>?,
    swapViewModel: SwapViewModel,
    swapContractAccount: SwapContractAccount?,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    onClickViewPlanDetailsAction: (offerCode: String) -> Unit
) {

    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    // Index of the selected card, null when nothing is selected
    var selectedIndex by remember { mutableStateOf<Int?>(null) }

    // Observe the auto-pay map from ViewModel
    val autoPayMap by swapViewModel.autoPayVariableMapState.collectAsStateWithLifecycle()

    // Only showAutoPayBottomSheet is read from this UI state, at the end of the function.
    val screenUiState by swapViewModel.uiState.collectAsStateWithLifecycle()

    // The grey strip is drawn first and the column after it, so where they overlap, the column
    // covers the strip. How much of the strip shows above the column depends on spacings.xlarge
    // measured against the 48 dp top offset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Top strip behind the sheet
        Box(
            modifier = Modifier
                .padding(horizontal = spacings.medium)
                .padding(top = spacings.xlarge)
                .fillMaxWidth()
                .height(60.dp)
                .align(Alignment.TopCenter)
                .background(
                    colors.gray5,
                    shape = RoundedCornerShape(
                        topStart = spacings.medium,
                        topEnd = spacings.medium
                    )
                )
                .zIndex(0f)
        )

        // Main content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 48.dp)
                .background(
                    colors.gray1,
                    shape = RoundedCornerShape(
                        topStart = spacings.medium,
                        topEnd = spacings.medium
                    )
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {

            // Close Icon Only
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacings.medium),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The close icon calls the same onClose as the error dialog, so both exits behave
                // the same way for the caller.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    tint = colors.gray8,
                    modifier = Modifier
                        .padding(vertical = spacings.medium)
                        .clickable { onClose() }
                )
            }

            // Heading
            Text(
                text = stringResource(R.string.view_all_plans),
                color = colors.gray10,
                style = typography.header4,
                modifier = Modifier
                    .padding(horizontal = spacings.medium)
            )

            Spacer(modifier = Modifier.height(spacings.small))

            // User Address
            val userAddress = swapContractAccount?.userAddressOnOneLine ?: ""
            // When the account is null, as in the preview, this line renders as an empty string
            // rather than being omitted.
            Text(
                text = userAddress,
                color = colors.gray10,
                style = typography.paragraphRegular,
                modifier = Modifier
                    .padding(horizontal = spacings.medium)
            )

            // List of cards
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry gets a card, including null entries, which are passed as a null
                // offer. The list index is what identifies a card for selection.
                offers?.forEachIndexed { index, offer ->
                    // Read the auto-pay value for this offer's code (null if not present)
                    val autoPayValue = remember(autoPayMap, offer) {
                        // remember recomputes this value when either the map or the offer changes
                        // by equality. A new map emitted by the view model after an auto-pay
                        // toggle therefore updates every card's value.
                        autoPayMap?.get(offer?.offerCode)
                    }

                    // Only one index can equal selectedIndex, so at most one card shows as
                    // selected. With a null selectedIndex, no card does.
                    val isSelected = selectedIndex == index

                    // Both the outer clickable and onSelectedChange set the same index. A tap on
                    // the card body and the card's own selection control therefore have the same
                    // effect. Auto-pay toggles and the info icon are forwarded to the view model
                    // without any local state.
                    SwapPlanCard(
                        modifier = Modifier
                            .padding(horizontal = spacings.medium, vertical = spacings.large)
                            .clickable {
                                // Tapping an already selected card keeps it selected. Only the
                                // sticky card's cancel action clears the selection.
                                selectedIndex = index
                            },
                        swapContractAccount,
                        offer = offer,
                        isSelected = isSelected,
                        onSelectedChange = {
                            // Keep single selection across cards: always select this one
                            selectedIndex = index
                        },
                        showViewPlanDetailsAction = true,
                        onClickViewPlanDetailsAction = {
                            onClickViewPlanDetailsAction.invoke(offer?.offerCode ?: "")
                        },
                        autoPayValue = autoPayValue,
                        onAutoPayCheckedChange = { offerCode: String, isChecked: Boolean ->
                            swapViewModel.updateAutoPayVariableMap(offerCode, isChecked)
                        },
                        onClickAutoPayInfoIcon = {
                            swapViewModel.onClickAutoPayInfoCta()
                        }
                    )
                }
            }

            // Sticky continue card only visible when a card is selected
            selectedIndex?.let { idx ->
                StickyContinueCard(
                    isEnabled = true,
                    isExpanded = true,
                    offer = offers?.get(idx),
                    onCancelClick = {
                        // clear selection so card disappears
                        selectedIndex = null
                    },
                    onContinueButtonClick = {
                        // Save the selected offer code to the ViewModel before navigation
                        val offerCode = offers?.get(idx)?.offerCode ?: ""
                        swapViewModel.setSelectedOfferCode(offerCode)
                        onContinue()
                    }
                )
            }
        }
    }

    // This composable never sets showAutoPayBottomSheet directly. It reports the open event
    // through onClickAutoPayInfoCta and the dismiss event through onDismissAutoPayInfoPopUp, and
    // then shows the sheet only while the view model's flag is true.
    if (screenUiState.showAutoPayBottomSheet) {
        AutoPayInfoBottomSheet(autoPayPopUpDismiss = {
            swapViewModel.onDismissAutoPayInfoPopUp()
        })
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowAllPlansSheetContent() {
    // The cast succeeds only while the fake view model's offer state is ValidData. With any other
    // state, the preview fails with a ClassCastException.
    val offersData =
        getFakeViewModelForPreview().offersStateFlow.collectAsState().value as OffersPageState.ValidData<OffersResponse>

    val offers = offersData.data.offers

    // Passes a null account, so the preview shows the cards with an empty address line.
    AllPlansSheetContent(
        offers = offers,
        swapViewModel = getFakeViewModelForPreview(),
        swapContractAccount = null,
        onClose = {},
        onContinue = {},
        onClickViewPlanDetailsAction = { _ -> },
    )
}
