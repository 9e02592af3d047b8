/*
 * Builds the plan review step of the swap flow in Compose. PlanReviewScreen composes
 * PlanReviewPageContent twice: a visible, scrollable copy wired to the real callbacks, and a
 * zero-height copy whose drawing is recorded into a shared graphics layer. Both copies share the
 * same rewards and enrollment checkbox states, so the recorded image shows what the user ticked.
 * On submit, that layer is turned into a bitmap and passed to the view model before the caller's
 * submit callback runs. PlanReviewBodyContent holds the section list that both copies show,
 * reading the selected plan and the auto-pay map from the view model.
 */
package com.melroria.swap.screens.planconfirmation

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.commonui.ContractInformation
import com.melroria.swap.screens.commonui.Divider
import com.melroria.swap.screens.commonui.ElectricityAccountInfo
import com.melroria.swap.screens.commonui.ExpandableRewardsCard
import com.melroria.swap.screens.commonui.HorizontalSpacer
import com.melroria.swap.screens.commonui.PlanDocumentsPdfUi
import com.melroria.swap.screens.commonui.PriceDetailsStickyView
import com.melroria.swap.screens.commonui.StepperView
import com.melroria.swap.screens.commonui.SwapPlanCard
import com.melroria.swap.screens.commonui.TitleText
import com.melroria.swap.screens.commonui.getFakeAnalyticsManager
import com.melroria.swap.screens.commonui.getFakeViewModelForPreview
import com.melroria.swap.screens.swapmain.AutoPayInfoBottomSheet
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.LocalSpacings
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.widgets.PageHeader
import kotlinx.coroutines.launch

@Composable
fun PlanReviewScreen(
    account: SwapContractAccount?,
    swapViewModel: SwapViewModel,
    swapAnalyticsManager: SwapAnalyticsManager,
    onClose: () -> Unit,
    onSubmitButtonClick: () -> Unit,
    onClickViewPlanDetailsAction: () -> Unit
) {
    // The hidden copy's draw modifier writes this layer on each of its draw passes, and the submit
    // handler reads it back as a bitmap.
    val graphicsLayer = rememberGraphicsLayer()
    val coroutineScope = rememberCoroutineScope()
    // Both checkbox states are hoisted here and given to both page copies, so a tick made in the
    // visible copy is also drawn in the captured copy; rewards goes to ExpandableRewardsCard and
    // enrollment to PriceDetailsStickyView.
    val isRewardsChecked = remember { mutableStateOf(false) }
    val isEnrollmentChecked = remember { mutableStateOf(false) }

    // Keyed on Unit, so the load analytics and page name are sent once when this composable enters
    // composition, not again on recomposition; the values are read from the view model at that
    // moment.
    LaunchedEffect(Unit) {
        swapAnalyticsManager.swapReviewScreenLoadAnalytics(
            swapViewModel.selectedPlan, swapViewModel.isAutoPayVariableEnabled()
        )
        swapViewModel.setCurrentAnalyticsPageName(AnalyticsPageNames.planSignupScreen)
    }

    PlanReviewPageContent(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
        account,
        swapViewModel,
        onClose,
        onSubmitButtonClick = {
            coroutineScope.launch {
                // toImageBitmap suspends, which is why this runs in a coroutine; the image is
                // stored before onSubmitButtonClick, so the caller's submit step runs only after
                // the capture is in the view model.
                swapViewModel.capturedReviewImage(graphicsLayer.toImageBitmap())
                onSubmitButtonClick()
            }
        },
        onClickViewPlanDetailsAction,
        isRewardsChecked,
        isEnrollmentChecked)

    // Zero-height, non-scrolling copy of the page that is recorded into graphicsLayer,
    // so the full review can be captured as an image on submit.
    Box(modifier = Modifier
        .requiredHeight(0.dp)
        .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart){
        // The captured copy gets no-op callbacks and isCapture = true, so it shows the same
        // content as the visible page but cannot trigger navigation, submit or the bottom sheet.
        PlanReviewPageContent(modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Each draw pass is recorded into the shared layer and then drawn from it, so the
                // layer always holds the latest rendering of this copy.
                graphicsLayer.record {
                    this@drawWithContent.drawContent()
                }
                drawLayer(graphicsLayer)
            },
            account,
            swapViewModel,
            onClose = {},
            onSubmitButtonClick = {},
            onClickViewPlanDetailsAction = {},
            isRewardsChecked,
            isEnrollmentChecked,
            isCapture = true)
    }
}

@Composable
fun PlanReviewPageContent(modifier: Modifier,
                          account: SwapContractAccount?,
                          swapViewModel: SwapViewModel,
                          onClose: () -> Unit,
                          onSubmitButtonClick: () -> Unit,
                          onClickViewPlanDetailsAction: () -> Unit,
                          isRewardsChecked: MutableState<Boolean>,
                          isEnrollmentChecked: MutableState<Boolean>,
                          isCapture: Boolean = false) {
    val spacings = LocalSpacings.current
    val uiState by swapViewModel.uiState.collectAsStateWithLifecycle()
    Column(modifier = modifier) {
        PageHeader(stringResource(R.string.change_plan),
            onBackClick = { onClose() })

            // The capture copy has no weight or inner scroll, so its body lays out at full height
            // and the whole review is recorded; the visible copy uses weight(1f) to fill the space
            // between the header and the sticky price view and scrolls inside it.
            if(isCapture) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacings.medium)) {
                    PlanReviewBodyContent(account, swapViewModel, onClickViewPlanDetailsAction, isRewardsChecked)
                }
            }else{
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(spacings.medium)) {
                    PlanReviewBodyContent(account, swapViewModel, onClickViewPlanDetailsAction, isRewardsChecked)
                }
            }
        // The same isEnrollmentChecked state and isCapture flag are passed through here, and for
        // the capture copy onSubmitButtonClick is the empty lambda.
        PriceDetailsStickyView(
            null,
            true,
            swapViewModel,
            onPlanReviewSubmitButton = onSubmitButtonClick,
            isEnrollmentChecked,
            isCapture
        )
    }
    // The bottom sheet is driven by uiState, and PlanReviewPageContent is composed twice. When
    // showAutoPayBottomSheet is true, only the visible copy composes the AutoPayInfoBottomSheet.
    if (uiState.showAutoPayBottomSheet && !isCapture) {
        AutoPayInfoBottomSheet(
            autoPayPopUpDismiss = {
                swapViewModel.onDismissAutoPayInfoPopUp()
            })
    }
}

@Composable
fun PlanReviewBodyContent(
    account: SwapContractAccount?,
    swapViewModel: SwapViewModel,
    onClickViewPlanDetailsAction: () -> Unit,
    isRewardsChecked: MutableState<Boolean>
) {
    // The context is handed to the view model's loyalty terms and plan documents actions further
    // down.
    val context = LocalContext.current
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    val autoPayVariableMap by swapViewModel.autoPayVariableMapState.collectAsStateWithLifecycle()
    val selectedPlan = swapViewModel.selectedPlan
    // Recomputed only when the map or the selected plan changes. For example, if the plan's
    // offerCode is "A" and the map holds "A" to true, the value is true; if there is no selected
    // plan, no offer code, no map, or no entry for the code, it is null.
    val autoPayVariableValue = remember(autoPayVariableMap, selectedPlan) {
        selectedPlan?.offerCode?.let {
            autoPayVariableMap?.get(it)
        }
    }

    StepperView()
    HorizontalSpacer(spacings.small)
    Text(modifier = Modifier.padding(top = spacings.medium),
        text = stringResource(R.string.review_details_txt),
        color = colorResource(R.color.gray10),
        style = typography.header3)
    Text(modifier = Modifier.padding(top = spacings.small),
        text = stringResource(R.string.review_details_desc_txt),
        color = colors.gray10,
        style = typography.paragraphRegular)
    // Comparing with true keeps the rewards card hidden when account is null as well as when it is
    // not eligible.
    if (account?.isRewardsEligible == true) {
        HorizontalSpacer(spacings.large)
        // The card receives the current enrollment flag from the account and the hoisted
        // isRewardsChecked state, and its terms link goes to the view model with the current
        // context.
        ExpandableRewardsCard(account.isRewardsEnrolled, swapViewModel, {
            swapViewModel.onLoyaltyTermsAndConditionsClickAction(context)
        }, isRewardsChecked)
    }
    HorizontalSpacer(spacings.large)

    TitleText(stringResource(R.string.electricity_account_information))
    // ElectricityAccountInfo and ContractInformation both get null as their first argument here;
    // the contract section is built from the selected plan, which may itself be null.
    ElectricityAccountInfo(null, account, false)
    Divider()
    TitleText(stringResource(R.string.swap_contract_info))
    ContractInformation(null, true, swapViewModel.selectedPlan)
    Divider()
    TitleText(stringResource(R.string.plan_documents_txt))
    HorizontalSpacer(spacings.small)

    // onPlanDocsClickAction is called on every composition of this body, and what it returns is
    // what PlanDocumentsPdfUi receives.
    PlanDocumentsPdfUi(swapViewModel.onPlanDocsClickAction(context, swapViewModel.selectedPlan))

    Divider()

    TitleText(stringResource(R.string.new_plan_details))
    HorizontalSpacer(spacings.medium)

    SwapPlanCard(
        modifier = Modifier.padding(vertical = spacings.medium),
        account,
        offer = swapViewModel.selectedPlan,
        onClickViewPlanDetailsAction = { onClickViewPlanDetailsAction() },
        autoPayValue = autoPayVariableValue,
        onAutoPayCheckedChange = { offerCode, isChecked ->
            swapViewModel.updateAutoPayVariableMap(offerCode, isChecked)
        },
        onClickAutoPayInfoIcon = {  swapViewModel.onClickAutoPayInfoCta() }
    )
    HorizontalSpacer(spacings.medium)
}

@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_6")
@Composable
fun PreviewPlanReviewScreen() {
    // The preview passes a null account, so the rewards card is not shown, and it uses fake view
    // model and analytics objects.
    PlanReviewScreen(null, getFakeViewModelForPreview(), getFakeAnalyticsManager(),  {}, {}, {})
}
