/*
 * Renders the confirmation screen: a success header, a card of request details, a tab view and a
 * button back to the dashboard. TosConfirmationPage reads state flows from up to three optional
 * view models and falls back to remembered defaults when any of them is null, so it can render
 * with no view models at all. The stepper state supplies the addresses, dates and the
 * electricity-plan flag. Enrollment and the selected eligible products decide whether the
 * other-services tab exists. Confirmation analytics are sent once on entry, and the system back
 * key, the header and the bottom button all call onBackClick.
 */
package com.melroria.framework.tos.ui.screens.reviewandconfirmation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.SwapPlanUiState
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.enums.VivintPromoCardType
import com.melroria.framework.tos.ui.screens.components.AccountContent
import com.melroria.framework.tos.ui.screens.components.ElectricityPlanContent
import com.melroria.framework.tos.ui.screens.components.OtherServicesContent
import com.melroria.framework.tos.ui.screens.components.TabItem
import com.melroria.framework.tos.ui.screens.components.TosReviewTabView
import com.melroria.framework.tos.ui.screens.components.VivintHomeEssentialsCard
import com.melroria.framework.tos.utils.toProperAddressCase
import com.melroria.framework.tos.utils.buildTransferableServicesString
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonSecondary
import com.melroria.theme.widgets.PageHeader
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every view model parameter is nullable, and each one that is null is replaced by a remembered
 * default, so the page still lays out with partial or no data. onClickViewPlanDetailsAction is
 * passed straight through to the electricity plan tab as its offer-selected callback.
 */
@Composable
fun TosConfirmationPage(
    tosViewModel: TosViewModel? = null,
    stepperViewModel: TosStepperViewModel? = null,
    tosSwapPlanViewModel: SwapViewModel? = null,
    onBackClick: () -> Unit = {},
    onClickViewPlanDetailsAction: (String) -> Unit = {},
) {
    // System back is routed to onBackClick, the same action as the header arrow and the bottom
    // button, so every way of leaving the page behaves alike.
    BackHandler { onBackClick() }

    val context = LocalContext.current
    // When stepperViewModel is null, the safe-call chain yields null and the elvis operator
    // supplies a remembered default TosStepperUiState, so the delegate always has a value to read.
    val stepperUiState by stepperViewModel?.uiState?.collectAsState() ?: remember {
        mutableStateOf(
            TosStepperUiState()
        )
    }
    val showElectricityPlanTab = stepperUiState.showElectricityPlanTab


    // This is null when there is no view model, and eligibleProductsData below is null unless the
    // state is the Data case.
    val tosEligibleProductsState =
        tosViewModel?.tosEligibleProductsState?.collectAsState()?.value
    val eligibleProductsData =
        (tosEligibleProductsState as? TosScreenState.Data)?.data
    val selectedProductIds =
        tosViewModel?.selectedProductIds?.collectAsState()?.value ?: emptyList()

    // Keeps only eligible products whose productId is in the selection. For example, eligible ids
    // A, B and C with selected ids B and D give a list holding only B. With no data the result is
    // null, which isNullOrEmpty treats the same as an empty list.
    val filteredByProductId =
        eligibleProductsData?.tosEligibleProductsList?.filter { selectedProductIds.contains(it.productId) }
    val isAmbEnrolled = tosViewModel?.tosAccountInfo?.isAmbEnrolled == true
    val hasEligibleProducts = !filteredByProductId.isNullOrEmpty()
    // The other-services tab appears when the account is enrolled or when at least one selected
    // product is eligible. With a null tosViewModel both checks are false, so the tab is left out.
    val showOtherServicesTabCondition = isAmbEnrolled || hasEligibleProducts

    val submitTosState by tosViewModel?.submitTosState?.collectAsState() ?: remember {
        mutableStateOf(
            TosScreenState.Idle
        )
    }
    // idoNumber stays an empty string until the submit state reaches Data, so the confirmation
    // number line shows blank text rather than failing.
    val submitTosData = (submitTosState as? TosScreenState.Data)?.data
    val idoNumber = submitTosData?.idoNumber ?: ""
    // The date is captured once per composition lifetime and formatted as two-digit month,
    // two-digit day and four-digit year. It does not move forward if the page stays open past
    // midnight.
    val currentDate = remember {
        LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    }

    // Without a view model, the selection option defaults to 1. Its only reader on this page is
    // the analytics string built below.
    val ambSelectionOption by
        tosViewModel?.ambSelectionOption?.collectAsState() ?: remember { mutableIntStateOf(1) }
    val currentPlanState =
        tosViewModel?.currentPlanState?.collectAsState()?.value
    val currentPlanData = (currentPlanState as? TosScreenState.Data)?.data
    // This falls back to an empty name when the current plan state is not Data. The name is shown
    // only when the electricity plan tab is hidden.
    val currentPlanName = currentPlanData?.planName ?: ""

    val productChartState =
        tosSwapPlanViewModel?.productChartOffersState?.collectAsState()?.value
    val swapPlanUiState by
        tosSwapPlanViewModel?.uiState?.collectAsState() ?: remember {
            mutableStateOf<SwapPlanUiState?>(null)
        }
    // Keyed on Unit, this effect runs once when the page enters composition. It uses the values
    // captured at that moment and is not rerun when those flows later change.
    LaunchedEffect(Unit) {
        val selectedDateForAnalytics = stepperUiState.selectedDateForAnalytics
        // Combines enrollment, the selection option and the selected eligible products into the
        // single string that the confirmation analytics call expects.
        val transferableServices = buildTransferableServicesString(
            isAmbEnrolled,
            ambSelectionOption,
            eligibleProductsData?.tosEligibleProductsList,
            selectedProductIds
        )

        // Picks the first affiliate offer whose offerCode equals the selected offer code in the
        // swap plan state. Any state other than Data, or no matching offer, gives null.
        val affiliateOffer = when (val state = productChartState) {
            is TosScreenState.Data -> {
                state.data?.affiliateOfferList?.firstOrNull {
                    it.offerCode == swapPlanUiState?.selectedOfferCode
                }
            }

            else -> null
        }
        tosViewModel?.tosAnalyticsManager?.trackConfirmationPageAnalytics(
            transferableServices,
            selectedDateForAnalytics,
            affiliateOffer,
        )

    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.gray1)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            PageHeader(
                stringResource(R.string.confirmation),
                onBackClick = { onBackClick() }
            )
            // weight(1f) lets the scrolling column take all the height the header and bottom
            // button leave free. This keeps the button pinned below the scrolling content instead
            // of pushing it off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ReliantTheme.spacings.medium)
            ) {
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(R.drawable.ic_success_green_icon),
                    contentDescription = null,
                    tint = ReliantTheme.colors.greenUi
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.youre_all_set),
                    color = ReliantTheme.colors.greenDark,
                    style = ReliantTheme.typography.header3
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                // The confirmation message resource is formatted with the account email. orEmpty
                // substitutes an empty string when the view model or the address is null.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(
                        R.string.confirmation_message,
                        tosViewModel?.tosAccountInfo?.emailAddress.orEmpty()
                    ),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.paragraphRegular
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                // This block appears only when isVheEnrolled is exactly true. A null view model or
                // null account info hides it.
                if (tosViewModel?.tosAccountInfo?.isVheEnrolled == true) {
                    // This call sits in an effect keyed on Unit, so it runs once each time this
                    // block enters composition, not on every recomposition.
                    // The argument false marks the promo as shown rather than tapped.
                    LaunchedEffect(Unit) {
                        tosViewModel.tosAnalyticsManager.trackVhePromoAnalytics(false)
                    }
                    Text(
                        text = stringResource(R.string.transfer_your_vivint_service),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.header4
                    )
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                    // On a tap, the promo analytics are recorded with true before the support call
                    // starts. The phone number is read from a string resource through the context
                    // captured at the top of the function.
                    VivintHomeEssentialsCard(
                        cardType = VivintPromoCardType.TRANSFER_SERVICE,
                        onButtonClick = {
                            tosViewModel.tosAnalyticsManager.trackVhePromoAnalytics(true)
                            val phoneNumber =
                                context.getString(R.string.phone_number_18662227100)
                            tosViewModel.callSupport(phoneNumber)
                        }
                    )
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                }
                // This card lists the request date, the confirmation number, and the power-off and
                // power-on details on a rounded background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ReliantTheme.colors.gray2,
                            shape = RoundedCornerShape(ReliantTheme.spacings.medium)
                        )
                        .padding(ReliantTheme.spacings.medium),
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.confirmation_details_txt),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.header3
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        Text(
                            text = stringResource(R.string.request_submitted_txt),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                        Text(
                            text = currentDate,
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        Text(
                            text = stringResource(R.string.confirmation_number),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                        Text(
                            text = idoNumber,
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        Text(
                            text = stringResource(R.string.new_service_address),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                        // The new service address appears here on its own, and again below under
                        // the power-on date. toProperAddressCase is applied each time it is shown.
                        Text(
                            text = stepperUiState.newServiceAddress.toProperAddressCase(),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        Text(
                            text = stringResource(R.string.power_off),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                        // Each date is followed by the address it applies to: power-off goes with
                        // the current address and power-on with the new address.
                        Text(
                            text = stepperUiState.powerOffDate,
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))

                        Text(
                            text = stepperUiState.currentServiceAddress.toProperAddressCase(),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        Text(
                            text = stringResource(R.string.power_on),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                        Text(
                            text = stepperUiState.powerOnDate,
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                        Text(
                            text = stepperUiState.newServiceAddress.toProperAddressCase(),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        // The plan name is shown in the card only when the electricity plan tab is
                        // absent, so the plan appears in one place or the other but not both.
                        if (!showElectricityPlanTab) {
                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                            Text(
                                text = stringResource(R.string.electricity_plan),
                                color = ReliantTheme.colors.gray10,
                                style = ReliantTheme.typography.labelMedium
                            )
                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                            Text(
                                text = currentPlanName,
                                color = ReliantTheme.colors.gray10,
                                style = ReliantTheme.typography.paragraphRegular
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                // Tabs are built in a fixed order. Account is always first, then electricity plan
                // if the stepper flag is set, then other services if showOtherServicesTabCondition
                // holds. For example, with the flag false and the condition true, the view gets
                // two tabs: account and other services.
                val tabItems = buildList {
                    add(
                        TabItem(R.string.account_tab_txt) {
                            AccountContent(
                                tosViewModel,
                                stepperUiState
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
                    if (showOtherServicesTabCondition) {
                        add(
                            TabItem(R.string.other_services_tab_txt) {
                                OtherServicesContent(
                                    viewModel = tosViewModel,
                                    stepperViewModel = stepperViewModel,
                                )
                            }
                        )
                    }
                }
                TosReviewTabView(
                    tabs = tabItems,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // This sits outside the scrolling column, so it stays visible. It calls the same
            // onBackClick as system back.
            ButtonSecondary(
                Modifier
                    .fillMaxWidth()
                    .padding(ReliantTheme.spacings.medium),
                {
                    onBackClick.invoke()
                },
                stringResource(R.string.tos_back_to_dashboard),
                ReliantTheme.typography.header5,
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        }
    }
}

/**
 * This preview passes null for tosViewModel and the swap plan view model, so every value read from
 * them falls back to its default. Tracing the tabs, the stub's showElectricityPlanTab true adds
 * the electricity tab. showOtherServicesTabCondition is false because no view model supplies
 * enrollment or products, so only the account and electricity plan tabs render. The stub's
 * showOtherServicesTab is never read by the page.
 */
@Preview(showBackground = true)
@Composable
fun TosConfirmationPagePreview() {
    // The page reads only uiState from the stepper view model. The setters and step-movement
    // methods exist only to satisfy the interface and do nothing.
    val mockTosStepperViewModel = object : TosStepperViewModel {
        override val uiState: MutableStateFlow<TosStepperUiState> =
            MutableStateFlow(
                TosStepperUiState(
                    newServiceAddress = "100 EXAMPLE STREET, APT 1, SAMPLETOWN TX 00000",
                    currentServiceAddress = "100 EXAMPLE STREET APT 1 SAMPLETOWN TX 00000",
                    powerOnDate = "July 12, 2025",
                    powerOffDate = "July 10, 2025",
                    showElectricityPlanTab = true,
                    showOtherServicesTab = true,
                )
            )

        override fun setCurrentStep(step: Int) {}
        override fun setNewAddress(address: String) {}
        override fun setCurrentAddress(address: String) {}
        override fun setBillingSameAsNew(isSame: Boolean) {}
        override fun setNewBillingAddress(newBillingAddress: String) {}
        override fun setPowerOnDate(date: String) {}
        override fun setPowerOffDate(date: String) {}
        override fun setSelectedDate(selectedDate: String) {}
        override fun setShowElectricityPlanTab(show: Boolean) {}
        override fun setShowOtherServicesTab(show: Boolean) {}
        override fun moveToNextStep() {}
        override fun moveToPreviousStep() {}
    }

    // The page reads colors, spacings and typography from the theme, so it is wrapped in the theme
    // here for the preview to draw.
    ReliantTheme {
        TosConfirmationPage(
            tosViewModel = null,
            stepperViewModel = mockTosStepperViewModel,
            tosSwapPlanViewModel = null,
            onBackClick = {}
        )
    }
}
