/*
 * Renders the transfer-of-service stepper as a scrolling column of step cards: new address,
 * transfer dates, an optional electricity plan step and an optional other services step. State
 * comes from two view models. The stepper view model's uiState decides which card is active,
 * completed or disabled. The optional TosViewModel supplies address verification, new address
 * data, eligible products and the current plan. Launched effects write derived values back into
 * the stepper view model (addresses, selected date, which optional tabs show) and start loads and
 * analytics when their keys change, while navigation leaves the page through the caller's
 * callbacks and a blocking dialog covers it during loads.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.StepState
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.TosStepperCard
import com.melroria.framework.tos.ui.screens.errorstates.ShowErrorDialog
import com.melroria.framework.tos.utils.AddressUtils
import com.melroria.framework.tos.utils.buildAnalyticsSelectedDate
import com.melroria.framework.tos.utils.toTitleCase
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.melroria.framework.tos.ui.screens.components.OutlinedAddressField
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.uicomponents.common.ClickableHighlightedText

/**
 * TOS stepper main page with the new address, transfer dates, electricity plan and other services steps.
 */
@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TosStepperMainPage(
    stepperViewModel: TosStepperViewModel,
    tosViewModel: TosViewModel?,
    onAddressVerified: (Boolean?) -> Unit = {},
    onBackClick: () -> Unit = {},
    onAddressContinue: () -> Unit = {},
    onBillingContinue: () -> Unit = {},
    onPlanContinue: () -> Unit = {},
    onCompleteClick: () -> Unit = {}
) {
    // Every card below derives its state from this value, so a step change recomposes the page and
    // re-derives each card's active, completed or disabled state.
    val uiState by stepperViewModel.uiState.collectAsState()
    // Null when there is no TosViewModel; the verification result below then falls back to
    // NoMatch.
    val verifyState = tosViewModel?.verifyAddressState?.collectAsStateWithLifecycle()?.value

    // Remembered once, so it holds the account's address as it was at first composition, or an
    // empty string when there is no view model or address; later changes to the account info are
    // not picked up.
    val currentAddress = remember { mutableStateOf(tosViewModel?.tosAccountInfo?.address ?: "") }
    // Without a view model this reads a remembered null state, so every new address part below is
    // null.
    val newAddressData by tosViewModel?.newAddressData?.collectAsState()
        ?: remember { mutableStateOf(null) }

    // Falls back to Idle without a view model, so neither the loading flag nor the product data is
    // set.
    val eligibleProductsState by tosViewModel?.tosEligibleProductsState?.collectAsState()
        ?: remember { mutableStateOf(TosScreenState.Idle) }
    val isProductLoading = eligibleProductsState is TosScreenState.Loading
    // Product data exists only in the Data state; Loading, Idle or any other state yields null,
    // which hides other services unless the account is AMB-enrolled.
    val eligibleProductsData = (eligibleProductsState as? TosScreenState.Data)?.data

    val currentPlanState by tosViewModel?.currentPlanState?.collectAsState()
        ?: remember { mutableStateOf(TosScreenState.Idle) }
    val isCurrentPlanLoading = currentPlanState is TosScreenState.Loading

    // Holds the address data that last triggered an eligible-products load; it survives
    // recompositions and is compared in the effect below to skip repeat loads.
    val lastLoadedAddressData = remember { mutableStateOf<TosNewAddressData?>(null) }

    // When no new address data exists, each part is passed as null.
    val newAddress = AddressUtils.formatDisplayAddress(
        newAddressData?.newServiceAddress?.streetLine1,
        newAddressData?.newServiceAddress?.streetLine2,
        newAddressData?.newServiceAddress?.city,
        newAddressData?.newServiceAddress?.state,
        newAddressData?.newServiceAddress?.zip
    )
    // Null when absent; it is written to the stepper view model as an empty string below.
    val newBillingAddress = newAddressData?.newBillingAddress?.streetLine

    // Anything other than a Data state carrying a ValidateAddressResult counts as NoMatch,
    // including loading, errors and a missing view model. The plan step therefore stays hidden
    // until verification reports PlanChangeRequired.
    val addressVerificationResult = ((verifyState as? TosScreenState.Data)?.data as? ValidateAddressResult) ?: ValidateAddressResult.NoMatch
    val isPlanChangeRequired = addressVerificationResult == ValidateAddressResult.PlanChangeRequired
    // A null account info or a null flag counts as not enrolled.
    val isAmbEnrolled = tosViewModel?.tosAccountInfo?.isAmbEnrolled == true
    // Other services are shown for AMB-enrolled accounts or when the eligibility response lists products without an error
    val showOtherServicesStep = isAmbEnrolled || (eligibleProductsData != null &&
        eligibleProductsData.errorCode.isNullOrEmpty() &&
        (!eligibleProductsData.tosEligibleProductsList.isNullOrEmpty() ||
            !eligibleProductsData.tosNonEligibleProductsList.isNullOrEmpty()))

    // Runs on first composition with the key false, so the current plan loads at once. It reruns
    // only when the flag flips, and it loads again each time the flag turns back to false.
    LaunchedEffect(isPlanChangeRequired) {
        if (!isPlanChangeRequired) {
            tosViewModel?.loadCurrentPlan()
        }
    }
    // Runs once per entry into composition and reads uiState and the flag as they are at that
    // moment. If verification already requires a plan change while on step 1, address completion
    // is tracked with true and no plans.
    LaunchedEffect(Unit) {
        if (uiState.currentStep == 1 && isPlanChangeRequired) {
            tosViewModel?.tosAnalyticsManager?.trackAddressCompleteAnalytics(true)
        }
    }

    // Reruns on every plan state change. Only a Data state, on step 1, with no plan change
    // required, sends address completion with the loaded plans; Loading and Idle changes return
    // early.
    LaunchedEffect(currentPlanState) {
        if (isPlanChangeRequired || uiState.currentStep != 1) return@LaunchedEffect
        val plans = (currentPlanState as? TosScreenState.Data)?.data ?: return@LaunchedEffect
        tosViewModel?.tosAnalyticsManager?.trackAddressCompleteAnalytics(false, plans)
    }

    // Recomputes the analytics date string whenever either date changes, including the empty dates
    // on first composition, and stores it in the stepper view model.
    LaunchedEffect(uiState.powerOffDate, uiState.powerOnDate) {
        val computedDate = buildAnalyticsSelectedDate(uiState.powerOffDate, uiState.powerOnDate)
        stepperViewModel.setSelectedDate(computedDate)
    }

    // Keeps the stepper view model's tab flags matched to the same two values that decide whether
    // the plan and other services cards are drawn on this page.
    LaunchedEffect(isPlanChangeRequired, showOtherServicesStep) {
        stepperViewModel.setShowElectricityPlanTab(isPlanChangeRequired)
        stepperViewModel.setShowOtherServicesTab(showOtherServicesStep)
    }
    // The remembered last value blocks reloads of equal data. For address data A, then null, then
    // A again, the null run is skipped and the second A equals lastLoadedAddressData, so products
    // load only once.
    LaunchedEffect(newAddressData) {
        if (newAddressData != null && newAddressData != lastLoadedAddressData.value) {
            tosViewModel?.loadTosEligibleProducts()
            lastLoadedAddressData.value = newAddressData
        }
    }

    // A separate effect on the same key that also runs when the data is null. It writes the
    // remembered current address, the formatted new address and the billing street line (empty
    // when absent) into the stepper view model.
    LaunchedEffect(newAddressData) {
        stepperViewModel.setCurrentAddress(currentAddress.value)
        stepperViewModel.setNewAddress(newAddress)
        stepperViewModel.setNewBillingAddress(newBillingAddress ?: "")
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The back action goes straight to the caller's callback.
            PageHeader(title = stringResource(R.string.tos_page_title_txt), onBackClick = onBackClick)

            // Main content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = ReliantTheme.spacings.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ReliantTheme.spacings.medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.tos_page_title_txt),
                        style = ReliantTheme.typography.header4,
                        color = ReliantTheme.colors.gray10
                    )
                    Spacer(modifier = Modifier.height(height = ReliantTheme.spacings.small))

                    Text(
                        text = stringResource(R.string.tos_stepper_page_desc),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.paragraphRegular
                    )

                    Spacer(modifier = Modifier.height(height = ReliantTheme.spacings.large))
                }

                // Stepper cards
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ReliantTheme.spacings.medium),
                    verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.medium),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Step 1: New Address
                    TosStepperCard(
                        stepState = when {
                            // Step 1 is active on step 1, completed once the stepper is past it,
                            // and disabled for any step below 1.
                            uiState.currentStep == 1 -> StepState.Active(1)
                            uiState.currentStep > 1 -> StepState.Completed(1)
                            else -> StepState.Disabled(1)
                        },
                        title = stringResource(R.string.new_address),
                        subTitle = if (uiState.currentStep > 1 && uiState.newServiceAddress.isNotEmpty()) {
                            // Shows the title-cased new service address only after step 1 and only
                            // when it is non-empty, otherwise a blank subtitle. The edit option
                            // appears only on step 2 and sends the stepper back to step 1.
                            toTitleCase(uiState.newServiceAddress)
                        } else "",
                        isExpanded = uiState.currentStep == 1,
                        showEditOption = uiState.currentStep == 2,
                        onEditOptionClick = { stepperViewModel.setCurrentStep(1) },
                        content = if (uiState.currentStep == 1) {
                            {
                                // The content lambda is built only while step 1 is current; other
                                // steps pass null content. The address card receives the
                                // already-derived verification result, so a missing or unfinished
                                // verification arrives as NoMatch.
                                AddressSectionCard(
                                    onAddressVerified = onAddressVerified,
                                    onContinue = onAddressContinue,
                                    uiState = uiState,
                                    addressState = addressVerificationResult,
                                    tosViewModel = tosViewModel
                                )
                            }
                        } else null
                    )

                    // Step 2: Transfer Dates
                    TosStepperCard(
                        stepState = when {
                            // Same pattern as step 1, shifted to 2: active on 2, completed above
                            // 2, disabled below.
                            uiState.currentStep == 2 -> StepState.Active(2)
                            uiState.currentStep > 2 -> StepState.Completed(2)
                            else -> StepState.Disabled(2)
                        },
                        title = stringResource(R.string.transfer_dates),
                        subTitle = stringResource(id = R.string.transfer_dates_desc),
                        isExpanded = uiState.currentStep == 2,
                        content = if (uiState.currentStep == 2) {
                            {
                                // The power-off side gets the current service address and the
                                // power-on side gets the new service address. Both step flags are
                                // passed so the continue button can name the step that follows.
                                TransferDatesContent(
                                    model = tosViewModel,
                                    powerOffDate = uiState.powerOffDate,
                                    powerOnDate = uiState.powerOnDate,
                                    currentAddress = uiState.currentServiceAddress,
                                    newBillingAddress = uiState.newServiceAddress,
                                    onNext = onBillingContinue,
                                    onPlanNext = onPlanContinue,
                                    onAddressContinue = onAddressContinue,
                                    isPlanChange = isPlanChangeRequired,
                                    showOtherServicesStep = showOtherServicesStep
                                )
                            }
                        } else null
                    )

                    // Step 3: Electricity Plan (Conditional)
                    if (isPlanChangeRequired) {
                        // Drawn only when verification requires a plan change; otherwise step
                        // number 3 belongs to other services.
                        TosStepperCard(
                            stepState = when {
                                uiState.currentStep == 3 -> StepState.Active(3)
                                uiState.currentStep > 3 -> StepState.Completed(3)
                                else -> StepState.Disabled(3)
                            },
                            title = stringResource(R.string.electricity_plan),
                            subTitle = stringResource(R.string.electricity_plan_desc),
                            isExpanded = uiState.currentStep == 3,
                            content = if (uiState.currentStep == 3) {
                                {
                                    // Continuing here advances the stepper view model directly
                                    // instead of calling a caller callback.
                                    ElectricityPlanContent(
                                        onClick = { stepperViewModel.moveToNextStep() }
                                    )
                                }
                            } else null
                        )
                    }

                    // Other Services (Conditional): step 4 after the electricity plan step, else step 3
                    if (showOtherServicesStep) {
                        // This card's step number is computed from the plan flag. With a plan
                        // change it is 4 (address, dates, plan, services); without one it is 3.
                        // The same expression is repeated for stepState, isExpanded and content, so all
                        // four must change together.
                        TosStepperCard(
                            stepState = when {
                                uiState.currentStep == if (isPlanChangeRequired) 4 else 3 -> StepState.Active(
                                    if (isPlanChangeRequired) 4 else 3
                                )
                                uiState.currentStep > if (isPlanChangeRequired) 4 else 3 -> StepState.Completed(
                                    if (isPlanChangeRequired) 4 else 3
                                )
                                else -> StepState.Disabled(if (isPlanChangeRequired) 4 else 3)
                            },
                            title = stringResource(R.string.other_services),
                            subTitle = stringResource(R.string.other_services_desc),
                            isExpanded = uiState.currentStep == if (isPlanChangeRequired) 4 else 3,
                            content = if (uiState.currentStep == if (isPlanChangeRequired) 4 else 3) {
                                {
                                    // Finishing this last step calls the caller's completion
                                    // callback instead of advancing the stepper.
                                    OtherServicesContent(
                                        onClick = onCompleteClick
                                    )
                                }
                            } else null
                        )
                    }

                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                }
            }
        }

        // Loading dialog
        if (isProductLoading || isCurrentPlanLoading) {
            // Both dismiss paths are off and the dismiss request does nothing. The dialog stays
            // until neither the products state nor the current plan state is Loading.
            Dialog(
                onDismissRequest = {  },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                TosLoadingAnimation()
            }
        }
    }
}

/**
 * Wraps the address step's content in a flat card and holds two pieces of UI state: whether
 * billing matches the service address, and whether the missing-billing-address error dialog shows.
 * Both are passed as mutable state to AddressSectionCardContent, which receives them alongside the
 * callbacks and verification result.
 */
@Composable
fun AddressSectionCard(
    modifier: Modifier = Modifier,
    onAddressVerified: (Boolean?) -> Unit = {},
    onContinue: () -> Unit = {},
    uiState: TosStepperUiState,
    addressState: ValidateAddressResult,
    tosViewModel: TosViewModel? = null
) {
    val currentServiceAddress = uiState.currentServiceAddress
    val newServiceAddress = uiState.newServiceAddress
    val newBillingAddress = uiState.newBillingAddress
    // Starts true when no separate billing address has been entered.
    val isBillingSameAsServiceAddress = remember { mutableStateOf(newBillingAddress.isEmpty()) }
    val showError = remember { mutableStateOf(false) }

    // remember ignores later billing changes, so this effect re-derives the flag whenever the
    // stepper's billing address changes. For example, clearing the billing address back to empty
    // sets the flag true again.
    LaunchedEffect(newBillingAddress) {
        isBillingSameAsServiceAddress.value = newBillingAddress.isEmpty()
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // uiState is wrapped with rememberUpdatedState so code inside the content reads the
            // latest state. The returned content is invoked with this Column's scope as its
            // receiver.
            AddressSectionCardContent(
                onAddressVerified, onContinue, addressState, tosViewModel,
                rememberUpdatedState(uiState), isBillingSameAsServiceAddress, showError
            )(this)
        }
    }

    // The page tracking call runs during composition, each time this block recomposes while the
    // flag is true. Dismissing the dialog clears the flag and removes it.
    if (showError.value) {
        tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosBillingAddressMissing)
        ShowErrorDialog(
            title = stringResource(R.string.billing_address_error_title),
            subTitle = stringResource(R.string.billing_address_error_subtitle),
            onDismiss = { showError.value = false }
        )
    }
}

/**
 * Body of the transfer dates step: both dates side by side, a continue button whose label names
 * the next step, and an additional-details link. It only reads the dates, and both date fields
 * call onAddressContinue when tapped.
 */
@Composable
internal fun TransferDatesContent(
    model: TosViewModel? = null,
    powerOffDate: String,
    powerOnDate: String,
    currentAddress: String,
    newBillingAddress: String,
    onNext: () -> Unit,
    onPlanNext: () -> Unit = {},
    onAddressContinue: () -> Unit = {},
    isPlanChange: Boolean,
    showOtherServicesStep: Boolean
) {
    // hasOldDates follows powerOnDate and hasNewDates follows powerOffDate.
    val hasOldDates = powerOnDate.isNotEmpty()
    val hasNewDates = powerOffDate.isNotEmpty()
    val hasBothDates = hasOldDates && hasNewDates
    // Worked cases: with power-on set and power-off empty, only the power-off column is flagged.
    // With power-off set and power-on empty, only the power-on column is flagged. With both empty,
    // neither is flagged, so a fresh step shows no errors.
    val hasOnlyOldDates = !hasNewDates && hasOldDates
    val hasOnlyNewDates = !hasOldDates && hasNewDates
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Power off (current address) and power on (new address) side by side; either date
            // field opens the date selection page.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TransferDateColumn(
                    Modifier.weight(1f), stringResource(R.string.power_off), currentAddress, powerOffDate,
                    hasOnlyOldDates, stringResource(R.string.power_off_date_missing), onAddressContinue
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                TransferDateColumn(
                    Modifier.weight(1f), stringResource(R.string.power_on), newBillingAddress, powerOnDate,
                    hasOnlyNewDates, stringResource(R.string.power_on_date_missing), onAddressContinue
                )
            }
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // The button is enabled once both dates are chosen; its label names the next step.
            ButtonPrimary(
                label = stringResource(
                    when {
                        // Plan change takes priority: with both flags true the label points to
                        // plan selection, and with neither it points to review.
                        isPlanChange -> R.string.continue_to_plan_selection
                        showOtherServicesStep -> R.string.continue_to_other_services
                        else -> R.string.continue_to_review
                    }
                ),
                style = ReliantTheme.typography.header5,
                enabled = hasBothDates,
                onClick = remember(powerOffDate, powerOnDate, model, onNext) {
                    {
                        // The click lambda is remembered against the dates, model and onNext, so
                        // it always captures the current dates. Analytics for the confirmed dates
                        // and for the click are sent before onNext hands control to the caller.
                        model?.tosAnalyticsManager?.trackDatesConfirmAnalytics(buildAnalyticsSelectedDate(powerOffDate, powerOnDate))
                        model?.tosAnalyticsManager?.trackClickAction(
                            pageNameFallback = "APP: TOS Transfer Dates",
                            cta = "TOS: Transfer Dates Next",
                        )
                        onNext()
                    }
                }
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // The highlighted link calls onPlanNext, not onNext.
            ClickableHighlightedText(
                fullText = stringResource(R.string.view_additional_details_text),
                clickableText = stringResource(R.string.view_additional_details_text_highlighted),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                onClick = { onPlanNext() }
            )
        }
    }
}

/** One side of the transfer dates step: its label, its address and its date field. */
@Composable
private fun TransferDateColumn(
    modifier: Modifier,
    label: String,
    address: String,
    date: String,
    dateMissing: Boolean,
    missingText: String,
    onDateClick: () -> Unit
) {
    Column(modifier = modifier) {
        Text(text = label, style = ReliantTheme.typography.labelMedium, color = ReliantTheme.colors.gray10)
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        // Long addresses are cut to one line with an ellipsis.
        Text(
            text = toTitleCase(address),
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray10,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        // An empty date is passed as null rather than as empty text.
        OutlinedAddressField(
            value = date.ifEmpty { null },
            placeholder = stringResource(R.string.select_date_placeholder),
            trailingIcon = R.drawable.ic_date_calender,
            trailingIconDescription = label,
            textColor = ReliantTheme.colors.gray10,
            backgroundColor = ReliantTheme.colors.gray1,
            // Red only while this date alone is missing; otherwise the field's own border.
            borderColor = if (dateMissing) ReliantTheme.colors.redUi else null,
            onClick = onDateClick
        )
        // The missing-date message appears under the field only in the same case that turns its
        // border red.
        if (dateMissing) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = missingText, style = ReliantTheme.typography.paragraphRegular, color = ReliantTheme.colors.redUi)
        }
    }
}

/**
 * Body of the plan step: a heading, a line of text and a full-width 48 dp continue button wired to
 * onClick.
 */
@Composable
private fun ElectricityPlanContent(
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Select your new electricity plan",
            style = ReliantTheme.typography.labelMedium,
            color = ReliantTheme.colors.gray10
        )

        Text(
            text = "Your electricity plan options will be displayed here",
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray8
        )

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
            colors = ButtonDefaults.buttonColors(
                containerColor = ReliantTheme.colors.cyanUi
            )
        ) {
            Text("Continue")
        }
    }
}

/**
 * Same layout as the plan step's body; its button calls the given onClick, which the page wires to
 * onCompleteClick.
 */
@Composable
private fun OtherServicesContent(
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Review your existing additional services",
            style = ReliantTheme.typography.labelMedium,
            color = ReliantTheme.colors.gray10
        )

        Text(
            text = "Your additional services will be displayed here",
            style = ReliantTheme.typography.paragraphRegular,
            color = ReliantTheme.colors.gray8
        )

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
            colors = ButtonDefaults.buttonColors(
                containerColor = ReliantTheme.colors.cyanUi
            )
        ) {
            Text("Continue")
        }
    }
}

/**
 * Previews the page with a stepper view model whose uiState is a default TosStepperUiState and
 * whose setters do nothing, and with no TosViewModel. Verification then reads NoMatch, no products
 * load and the account counts as not enrolled. Only the address and transfer dates cards are
 * drawn, and the loading dialog stays hidden.
 */
@Preview(showBackground = true, showSystemUi = true)
@androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM)
@Composable
private fun TosStepperMainPagePreview() {
    val mockViewModel = remember {
        object : com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel {
            override val uiState = kotlinx.coroutines.flow.MutableStateFlow(
                com.melroria.framework.tos.domain.screenstate.TosStepperUiState()
            )
            /**
             * The setters are no-ops, so the page's effect writes and any step changes leave the
             * preview state unchanged.
             */
            override fun setCurrentStep(step: Int) {}
            override fun moveToNextStep() {}
            override fun moveToPreviousStep() {}
            override fun setPowerOffDate(date: String) {}
            override fun setPowerOnDate(date: String) {}
            override fun setCurrentAddress(address: String) {}
            override fun setNewAddress(address: String) {}
            override fun setNewBillingAddress(newBillingAddress: String) {}
            override fun setBillingSameAsNew(isSame: Boolean) {}
            override fun setSelectedDate(selectedDate: String) {}
            override fun setShowElectricityPlanTab(show: Boolean) {}
            override fun setShowOtherServicesTab(show: Boolean) {}
        }
    }
    com.melroria.theme.ReliantTheme {
        TosStepperMainPage(
            stepperViewModel = mockViewModel,
            tosViewModel = null
        )
    }
}

@Preview(showBackground = true)
@androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM)
@Composable
private fun TransferDatesContentPreview() {
    com.melroria.theme.ReliantTheme {
    }
}
