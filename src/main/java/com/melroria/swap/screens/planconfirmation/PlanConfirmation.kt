/*
 * Final swap screen: it starts enrollment of the view model's selected plan and renders the state
 * of swapConfirmation. Loading shows a loader, an error shows a dialog whose dismissal calls
 * onClose, and data shows the confirmation banner, the plan card, an optional promo and a button
 * back to the dashboard. Analytics go through SwapAnalyticsManager, with one event when the promo
 * is shown and one when it is tapped. The account is only read, for the promo flag and the plan
 * card.
 */
package com.melroria.swap.screens.planconfirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.framework.common.analytics.ActionName
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.commonui.HorizontalSpacer
import com.melroria.swap.screens.commonui.ShowErrorDialogUi
import com.melroria.swap.screens.commonui.ShowLoaderUi
import com.melroria.swap.screens.commonui.ShowVivintPromo
import com.melroria.swap.screens.commonui.SwapPlanCard
import com.melroria.swap.screens.commonui.TitleText
import com.melroria.theme.LocalSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.widgets.PageHeader

/**
 * Last step: submits the selected plan once on entry and shows the outcome. On success it shows
 * the confirmation number and the new plan, the Vivint promo for accounts that may see it, and the
 * way back to the dashboard; a failed submit shows the error, whose dismissal goes back.
 */
@Composable
fun PlanConfirmation(
    account: SwapContractAccount?,
    viewModel: SwapViewModel,
    manager: SwapAnalyticsManager,
    onEdit: () -> Unit,
    onClose: () -> Unit,
    onContinue: () -> Unit,
) {
    // Lifecycle-aware state of the enrollment request. Its Loading, Error and ValidData cases
    // decide what is shown.
    val confirmation by viewModel.swapConfirmation.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    // The view model submits a plan only once, so coming back to this screen does not repeat it.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs on this screen's first composition and not on recompositions.
        // With no selected plan, nothing is submitted and the screen shows whatever state
        // swapConfirmation already holds.
        viewModel.selectedPlan?.let { viewModel.enrollNewSwapPlan(it) }
    }

    // Dismissing the error calls onClose. This screen offers no retry.
    when (val state = confirmation) {
        is OffersPageState.Loading -> ShowLoaderUi()
        is OffersPageState.Error -> ShowErrorDialogUi(onDismiss = onClose)
        is OffersPageState.ValidData -> {
            // A null account, or a flag that is null or false, hides the promo.
            val showPromo = account?.showVivintPromo == true
            // Keyed on showPromo, the shown event fires once when the promo appears, not on each
            // recomposition. It fires again only if the flag turns false and then true.
            LaunchedEffect(showPromo) {
                if (showPromo) manager.trackVivintPromoAnalytics(context, ActionName.INTERNAL_CAMPAIGN_SHOWN)
            }
            Column(modifier = Modifier.fillMaxSize().background(colors.gray2)) {
                // The header's close action returns to the dashboard through the view model rather
                // than onClose, the same as the bottom button.
                PageHeader(title = stringResource(R.string.change_plan), onCloseClick = { viewModel.goBackToDashboard() })
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(spacings.medium)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colors.pastelGreen, RoundedCornerShape(spacings.xSmall))
                            .padding(spacings.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(R.drawable.ic_checkmark_green), contentDescription = null)
                        Spacer(Modifier.width(spacings.small))
                        Column {
                            Text(text = "Your plan change is confirmed", color = colors.green6, style = typography.labelMedium)
                            // A missing confirmation number leaves the label followed by nothing.
                            Text(
                                text = "Confirmation number: ${state.data.idocNumber.orEmpty()}",
                                color = colors.gray10,
                                style = typography.paragraphRegular
                            )
                        }
                    }
                    HorizontalSpacer(spacings.large)
                    TitleText(stringResource(R.string.new_plan_details))
                    // The card gets the account and the selected plan, and its details link calls
                    // onEdit.
                    SwapPlanCard(
                        account = account,
                        offer = viewModel.selectedPlan,
                        onClickViewPlanDetailsAction = { onEdit() }
                    )
                    if (showPromo) {
                        HorizontalSpacer(spacings.large)
                        // The interaction event is tracked before onContinue, so it is recorded
                        // before navigation starts.
                        ShowVivintPromo(onViewOfferClick = {
                            manager.trackVivintPromoAnalytics(context, ActionName.PROMO_INTERACTION)
                            onContinue()
                        })
                    }
                    HorizontalSpacer(spacings.large)
                    OutlinedButton(
                        onClick = { viewModel.goBackToDashboard() },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(spacings.small)
                    ) {
                        Text(text = "Back to dashboard", color = colors.cyanUi, style = typography.header5)
                    }
                }
            }
        }
    }
}
