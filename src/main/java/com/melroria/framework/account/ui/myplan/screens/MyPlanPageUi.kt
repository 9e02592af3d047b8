/*
 * Draws the My Plan screen as one scrolling column built from the plan response, the current
 * account, the view model's checks and its UI state flags. Nullable inputs degrade quietly: with
 * no model its gated buttons hide and its texts fall back to "--" or empty. Screen-level actions
 * go through a helper that logs the label to the analytics manager and then calls the host
 * callback. Plan-detail buttons only call the model, and the sheets after the column follow its
 * state flags.
 */
package com.melroria.framework.account.ui.myplan.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.melroria.framework.account.R
import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager
import com.melroria.framework.account.models.myplan.MyPlanUiState
import com.melroria.framework.account.models.myplan.MyPlanViewModel
import com.melroria.framework.account.models.myplan.PlanDocuments
import com.melroria.framework.account.ui.myplan.uicomponents.PlanPendingCard
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.theme.subTextStyle
import com.melroria.framework.common.ui.compose.theme.typography

/**
 * The My Plan page: the service address (switchable for several accounts), a pending plan change,
 * the current plan's terms and prices, plan documents, and the renew, transfer, AutoPay and home
 * security actions. Without a plan response (while loading) only the frame is drawn. The bottom
 * sheets open from the view model's UI state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPlanPageUi(
    onBackAction: () -> Unit,
    currentAccount: ProfileAccountRecord?,
    onSwitchAddressCtaClick: () -> Unit,
    preferences: CommonSharedPreferences?,
    context: Context,
    analyticsManager: MyPlanPageAnalyticsManager?,
    model: MyPlanViewModel?,
    onSwapOffersClick: () -> Unit,
    myPlanResponse: CurrentPlanResponse?,
    onTosCtaClick: () -> Unit,
    onAutoPaySignUpCtaClick: () -> Unit,
    onClickViewOffer: () -> Unit,
    myPlanUiState: MyPlanUiState?,
    planDocs: PlanDocuments,
) {
    // The page load is tracked each time the page resumes with a plan on screen.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner, plan and account: when any of them changes, the old effect is disposed and a
    // new observer captures the current values, so tracking uses the latest plan and account.
    DisposableEffect(lifecycleOwner, myPlanResponse, currentAccount) {
        // Only ON_RESUME with both a plan and an account counts. A newly added observer is brought
        // up to the owner's current state, so a plan that arrives while the screen is already
        // resumed is tracked at once.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && myPlanResponse != null && currentAccount != null) {
                analyticsManager?.trackMyPlanPageLoadAnalytics(myPlanResponse, currentAccount)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // A DisposableEffect block must end with a disposal result; this one is built from the
        // same owner and observer that were added above.
        PageLoadAnalyticsDisposable(lifecycleOwner, observer)
    }

    // Every action button reports its label before acting.
    val tracked: (String, () -> Unit) -> Unit = { label, action ->
        analyticsManager?.trackClickActionAnalytics(context, label)
        action()
    }

    // Scroll is applied before padding, so the 16 dp inset lies inside the scrolling content and
    // scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackAction) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(id = R.string.back))
            }
            Text(text = stringResource(id = R.string.my_plan_title), style = typography.h3,
                color = colorResource(id = R.color.gray10))
        }
        Text(
            text = currentAccount?.address?.formattedOnOneLine.orEmpty(),
            style = paragraphTextStyle,
            color = colorResource(id = R.color.gray10)
        )
        if (model?.isMultiCaAccount() == true) {
            // The label is read here, in composition, because stringResource cannot be called from
            // the click lambda. The same text is both shown and sent to analytics.
            val label = stringResource(id = R.string.my_plan_switch_address)
            TextButton(onClick = { tracked(label, onSwitchAddressCtaClick) }) { Text(label) }
        }
        if (model?.isSwapPending() == true) {
            // model is smart-cast to non-null here, since the check above is true only when it is
            // non-null.
            PlanPendingCard(onItemClick = { model.onClickPendingPlanCta() })
        }

        myPlanResponse?.let { plan ->
            Spacer(Modifier.height(16.dp))
            Text(text = plan.planName.orEmpty(), style = typography.h3, color = colorResource(id = R.color.gray10))
            Text(text = plan.planDesc.orEmpty(), style = subTextStyle, color = colorResource(id = R.color.gray8))
            // Each detail falls back on its own: values that come from the model read "--" when it
            // is null, and the TDSP line is left empty.
            PlanDetail(stringResource(id = R.string.my_plan_contract_term),
                model?.getContractTermMessage(context, plan.contractTerm, plan.contractTermMsgCode) ?: "--")
            PlanDetail(stringResource(id = R.string.my_plan_contract_end_date), plan.contractEndDate ?: "--")
            PlanDetail(stringResource(id = R.string.my_plan_cancellation_fee),
                model?.getCancellationFeeMessage(plan.cancellationFee, plan.planType, plan.contractPenaltyMessageCode) ?: "--")
            PlanDetail(stringResource(id = R.string.average_price_at_2000_kwh),
                DataHelper.toElectricityCostInCentsDisplayFormat(plan.averagePrice2000))
            PlanDetail(stringResource(id = R.string.my_plan_tdsp), model?.getTdspName(plan.tdsp).orEmpty())
            // These buttons call the model without analytics; the matching sheet shows once the
            // model's UI state sets its flag.
            TextButton(onClick = { model?.onClickPriceDetailsCta() }) {
                Text(stringResource(id = R.string.my_plan_price_details))
            }
            TextButton(onClick = { model?.onClickPlanDocsCta() }) {
                Text(stringResource(id = R.string.plan_documents_txt))
            }
        }

        Spacer(Modifier.height(16.dp))
        // The action buttons sit outside the plan check, so each can show while the plan is still
        // loading, subject only to its own gate.
        if (model?.isNewPlansAvailable() == true) {
            val label = stringResource(id = R.string.my_plan_view_offers)
            Button(modifier = Modifier.fillMaxWidth(), onClick = { tracked(label, onSwapOffersClick) }) { Text(label) }
        }
        // The plan response is passed as is, possibly null, to the model for the eligibility
        // check.
        if (model?.isAutopayDiscountEligible(myPlanResponse) == true) {
            val label = stringResource(id = R.string.my_plan_autopay_sign_up)
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { tracked(label, onAutoPaySignUpCtaClick) }) { Text(label) }
        }
        val tosLabel = stringResource(id = R.string.my_plan_transfer_service)
        // The transfer-of-service button has no gate and is always drawn.
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { tracked(tosLabel, onTosCtaClick) }) { Text(tosLabel) }
        // Shown only when the preferences are present and their home-security customer flag is
        // true.
        if (preferences?.isVivintHbeCustomer == true) {
            val offerLabel = stringResource(id = R.string.my_plan_home_security_offer)
            TextButton(onClick = { tracked(offerLabel, onClickViewOffer) }) { Text(offerLabel) }
        }
    }

    // Each sheet is drawn while its flag is true, and dismissing only reports to the model, so the
    // sheet closes when the model clears the flag. The three flags are checked separately, so more
    // than one sheet can be drawn.
    if (myPlanUiState?.showPlanDocsBottomSheet == true) {
        ModalBottomSheet(onDismissRequest = { model?.onDismissPlanDocsPopUp() }) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(id = R.string.plan_documents_txt), style = typography.h5)
                // The document buttons call the PlanDocuments callbacks directly, with no
                // analytics or model call.
                TextButton(onClick = planDocs.onElectricityFactsPdfClick) { Text(stringResource(id = R.string.electricity_facts_label)) }
                TextButton(onClick = planDocs.onTermsOfServicePdfClick) { Text(stringResource(id = R.string.terms_of_service)) }
                TextButton(onClick = planDocs.onCustomerRightsPdfClick) { Text(stringResource(id = R.string.customer_rights)) }
                TextButton(onClick = planDocs.onDisclosureStatementPdfClick) { Text(stringResource(id = R.string.disclosure_statement_title)) }
            }
        }
    }
    if (myPlanUiState?.showPriceCalculationBottomSheet == true) {
        ModalBottomSheet(onDismissRequest = { model?.onDismissPriceDetailsPopUp() }) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(id = R.string.my_plan_price_details), style = typography.h5)
                // Values are read from the response again rather than a captured plan. With no
                // response, the dollar amounts format 0.0 and the cents values pass null to the
                // formatter.
                PlanDetail(stringResource(id = R.string.my_plan_energy_charge),
                    DataHelper.toElectricityCostInCentsDisplayFormat(myPlanResponse?.energyCharge))
                PlanDetail(stringResource(id = R.string.my_plan_base_charge),
                    DataHelper.toDollarsDisplayFormat(myPlanResponse?.baseCharge ?: 0.0))
                PlanDetail(stringResource(id = R.string.my_plan_delivery_charge),
                    DataHelper.toDollarsDisplayFormat(myPlanResponse?.monthlyDeliveryCharge ?: 0.0))
                PlanDetail(stringResource(id = R.string.per_kwh),
                    DataHelper.toElectricityCostInCentsDisplayFormat(myPlanResponse?.perKwhCharge))
            }
        }
    }
    if (myPlanUiState?.showPendingPlanBottomSheet == true) {
        ModalBottomSheet(onDismissRequest = { model?.onDismissPendingPlanPopUp() }) {
            // Read on each composition of the sheet. With no model, no alert or no title, the
            // title falls back to the pending-plan string and the description is empty.
            val pending = model?.getSwapPendingAlert()
            Column(modifier = Modifier.padding(16.dp)) {
                Text(pending?.getAlertTitle(context) ?: stringResource(id = R.string.plan_pending_txt), style = typography.h5)
                Text(pending?.getAlertDescription(context).orEmpty(), style = paragraphTextStyle)
            }
        }
    }
}

/**
 * The label takes weight 1f, so it fills whatever width the value leaves. The value keeps its
 * natural width and sits at the right edge.
 */
@Composable
private fun PlanDetail(label: String, value: String) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)) {
        Text(text = label, modifier = Modifier.weight(1f), style = subTextStyle, color = colorResource(id = R.color.gray8))
        Text(text = value, style = paragraphTextStyle, color = colorResource(id = R.color.gray10))
    }
}
