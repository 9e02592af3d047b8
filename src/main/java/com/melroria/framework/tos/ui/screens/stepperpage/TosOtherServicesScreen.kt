/*
 * Builds the other services step from state the view models expose: eligibility results, the
 * selected product ids and AMB data from the TOS view model, offer codes from the swap view model,
 * and the stepper state for the AMB card. The TOS view model owns the selection. Checkbox taps
 * call toggleProductSelection, and the screen reads the resulting id set back to tick each card.
 * Three effects run alongside the layout. They load eligibility if nothing has been requested yet,
 * seed every eligible product as selected once, and load AMB amounts using the chosen plan's
 * codes. ProductCard draws each product in both lists.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosProduct
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.enums.VivintPromoCardType
import com.melroria.framework.tos.ui.screens.components.AverageMonthlyBillingCard
import com.melroria.framework.tos.ui.screens.components.TransferInfoPill
import com.melroria.framework.tos.ui.screens.components.VivintHomeEssentialsCard
import com.melroria.framework.tos.utils.buildTransferableServicesString
import com.melroria.framework.tos.utils.formatCurrency
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.theme.widgets.PageHeader

/**
 * Other services step: the products that can move to the new address (all selected at first,
 * each can be unticked), the ones that cannot with a link to why, the AMB card for an enrolled
 * account (edit opens the AMB selection page) and the Vivint card. Info links pass their key to
 * onInfoIconClick; continuing goes to review.
 */
@Composable
fun TosOtherServicesScreen(
    viewModel: TosViewModel?,
    stepperViewModel: TosStepperViewModel?,
    loadConfirmPage: Boolean,
    tosSwapViewModel: SwapViewModel?,
    onConfirmAmb: () -> Unit,
    onContinueClick: () -> Unit,
    onInfoIconClick: (String) -> Unit,
    onCta: () -> Unit,
    onExitStepper: () -> Unit
) {
    // With a null view model every state below is null, and the screen renders with empty lists
    // instead of failing.
    val stepperUiState = stepperViewModel?.uiState?.collectAsState()?.value
    val swapUiState = tosSwapViewModel?.uiState?.collectAsState()?.value
    val productsState = viewModel?.tosEligibleProductsState?.collectAsState()?.value
    // The product lists exist only in the Data state, so while loading or after an error both
    // lists render empty.
    val products = (productsState as? TosScreenState.Data)?.data
    // Falls back to an empty set so the `id in selectedIds` check below still works without a view
    // model.
    val selectedIds = viewModel?.selectedProductIds?.collectAsState()?.value.orEmpty()
    val ambOptions = (viewModel?.ambBillingOptionsState?.collectAsState()?.value as? TosScreenState.Data)?.data
    val ambOption = viewModel?.ambSelectionOption?.collectAsState()?.value
    // A missing account info counts as not enrolled, which hides the AMB card and skips the AMB
    // load.
    val isAmbEnrolled = viewModel?.tosAccountInfo?.isAmbEnrolled == true

    // Keyed on Unit, so this runs once each time the screen enters composition. A Loading, Data or
    // Error state left from an earlier visit is not fetched again.
    LaunchedEffect(Unit) {
        if (productsState == null || productsState is TosScreenState.Idle) viewModel?.loadTosEligibleProducts()
    }
    // Every eligible product starts selected, once per eligibility response.
    LaunchedEffect(products) {
        // The initialised flag lives on the view model, not in composition. Coming back to this
        // step therefore keeps the user's unticked products instead of ticking everything again,
        // even though this effect re-runs whenever products changes.
        if (products != null && viewModel != null && !viewModel.hasInitializedProductSelections) {
            // Products without an id are skipped, so they can never be selected.
            products.tosEligibleProductsList.orEmpty().mapNotNull { it.productId }
                .forEach { viewModel.toggleProductSelection(it, true) }
            viewModel.markProductSelectionsInitialized()
            // Reads selectedProductIds.value directly because selectedIds, captured in this
            // composition, still holds the set from before the seeding above.
            viewModel.tosAnalyticsManager.trackOtherServicesAnalytics(
                buildTransferableServicesString(
                    isAmbEnrolled, ambOption, products.tosEligibleProductsList, viewModel.selectedProductIds.value
                )
            )
        }
    }
    // The AMB amounts depend on the chosen plan's codes; LOAD_AMB asks for them again on return.
    LaunchedEffect(loadConfirmPage) {
        // Re-runs when loadConfirmPage changes. For an enrolled account it loads the options when
        // returning with the flag set or when no Data has arrived yet. For example, with
        // loadConfirmPage false and options already loaded, nothing is requested. Missing swap
        // codes are sent as empty strings.
        if (isAmbEnrolled && (loadConfirmPage || ambOptions == null)) {
            viewModel?.loadTosAmbBillingOptions(
                campaignCode = swapUiState?.campaignCode.orEmpty(),
                offerCellTrackCode = swapUiState?.promoCode.orEmpty(),
                offerCode = swapUiState?.selectedOfferCode.orEmpty()
            )
        }
        // Called whether or not the account is enrolled, and only after the load above has been
        // started.
        if (loadConfirmPage) onConfirmAmb()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        PageHeader(title = stringResource(R.string.other_services), onBackClick = onExitStepper)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ReliantTheme.spacings.medium)
        ) {
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            Text(
                text = stringResource(R.string.other_services_desc),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // The spinner sits above the cards, and the product list below it is empty while
            // loading.
            if (productsState is TosScreenState.Loading) {
                SpinningLoader(modifier = Modifier.fillMaxWidth())
            }
            if (isAmbEnrolled) {
                // With no stored AMB option the card shows option 1. Tapping edit on the card
                // calls onContinueClick, not onCta.
                AverageMonthlyBillingCard(
                    state = stepperUiState,
                    response = ambOptions,
                    option = ambOption ?: 1,
                    eligible = true,
                    onEditClick = onContinueClick,
                    onInfoClick = { onInfoIconClick("deferred_balance_info") }
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            }
            // A product with a null id shows unticked, and its checkbox does nothing.
            products?.tosEligibleProductsList.orEmpty().forEach { product ->
                val id = product.productId
                ProductCard(
                    product = product,
                    eligible = true,
                    checked = id != null && id in selectedIds,
                    onCheckedChange = { checked -> id?.let { viewModel?.toggleProductSelection(it, checked) } }
                )
            }
            // Non-eligible products get no checkbox, so they never enter the selection. Their
            // header row is shown only when at least one exists.
            val notEligible = products?.tosNonEligibleProductsList.orEmpty()
            if (notEligible.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onInfoIconClick("why_services_not_offered") },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(R.string.not_eligible_to_transfer),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.header5
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_info_outlined),
                        contentDescription = "Why services are not offered",
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                notEligible.forEach { ProductCard(product = it, eligible = false) }
            }
            // The Vivint card appears only when the account's isVheEnrolled is true.
            if (viewModel != null && viewModel.tosAccountInfo?.isVheEnrolled == true) {
                VivintHomeEssentialsCard(
                    cardType = VivintPromoCardType.TRANSFER_SERVICE,
                    onButtonClick = { viewModel.navigateToVivintPage() }
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            }
        }
        // Continue is disabled only while products load. In the Error or Idle state the user can
        // still go on to review.
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ReliantTheme.spacings.medium),
            onClick = onCta,
            label = stringResource(R.string.continue_to_review),
            style = ReliantTheme.typography.header5,
            enabled = productsState !is TosScreenState.Loading
        )
    }
}

/** One product with its transfer pill and monthly price; eligible ones carry a checkbox. */
@Composable
private fun ProductCard(
    product: TosProduct,
    eligible: Boolean,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    val shape = RoundedCornerShape(ReliantTheme.spacings.small)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, ReliantTheme.colors.gray5, shape)
            .padding(ReliantTheme.spacings.medium),
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(1f)) {
            TransferInfoPill(eligible = eligible)
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = product.productName.orEmpty(),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphBold
            )
            // formatCurrency accepts a number or a numeric string and shows anything else as
            // $0.00. For example, "1,234.5" becomes $1,234.50.
            Text(
                text = stringResource(R.string.price_per_month, formatCurrency(product.price)),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
        // Non-eligible cards have no checkbox, so the default no-op callback is never used for
        // them.
        if (eligible) Checkbox(checked = checked, onCheckedChange = onCheckedChange)
    }
    // This spacer is emitted into the caller's Column after the row, which puts the gap between
    // one card and the next.
    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
}
