/*
 * Renders the address-confirmation step: a status card chosen from the validation result, then the
 * current and new service addresses. It also shows a billing-same-as-service checkbox, an optional
 * billing address entry, and a continue button. All address text is read from uiState, while the
 * checkbox value and the error-dialog flag live in caller-owned MutableState holders that the
 * click lambdas write to. The address fields never edit text themselves: they call
 * openAddressTypeAheadForm with null for the service address or true for the billing address.
 * Continue either raises the billing error flag or records an analytics click and advances to date
 * selection.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.GreenInfoCard
import com.melroria.framework.tos.ui.screens.components.OutlinedAddressField
import com.melroria.framework.tos.ui.screens.components.YellowInfoCard
import com.melroria.framework.tos.utils.toTitleCase
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary

/**
 * Wraps the address step so it can be invoked like a composable function while its callbacks and
 * state are fixed at construction. invoke() draws it through AddressSectionCard; invoke(columnScope)
 * is the card body for wherever a ColumnScope content lambda is expected. Each call reads uiState and
 * the two MutableState holders, so changes to them recompose this content and are seen by the click
 * handlers.
 */
internal class AddressSectionCardContent(
    private val openAddressTypeAheadForm: (Boolean?) -> Unit,
    private val onContinueDateSelectionClick: () -> Unit,
    private val addressState: ValidateAddressResult,
    private val tosViewModel: TosViewModel?,
    private val uiState: State<TosStepperUiState>,
    private val isBillingSameAsServiceAddress: MutableState<Boolean>,
    private val showBillingAddressErrorDialog: MutableState<Boolean>
) {
    /**
     * onAddressVerified passes whatever Boolean? AddressSectionCard supplies straight through to
     * openAddressTypeAheadForm, so the card, not this class, decides which form is opened. Both
     * wrapper lambdas are rebuilt on every composition.
     */
    @Composable
    operator fun invoke() {
        AddressSectionCard(
            onAddressVerified = { openAddressTypeAheadForm(it) },
            onContinue = { onContinueDateSelectionClick() },
            uiState = uiState.value,
            addressState = addressState,
            tosViewModel = tosViewModel
        )
    }

    /**
     * The three addresses are read from uiState at each composition, so every branch below
     * reflects the state as of the latest recomposition.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val currentAddress = uiState.value.currentServiceAddress
        val newAddress = uiState.value.newServiceAddress
        val newBillingAddress = uiState.value.newBillingAddress
        Column {
            // The result is compared by equality against three values in order; if addressState
            // matches none of them, no status card is drawn and the layout begins with the spacer.
            if (addressState == ValidateAddressResult.PerfectMatch) {
                GreenInfoCard(
                    isPlanChangeRequired = false
                )
            } else if (addressState == ValidateAddressResult.PlanChangeRequired) {
                GreenInfoCard(
                    isPlanChangeRequired = true
                )
            } else if (addressState == ValidateAddressResult.NoMatch) {
                YellowInfoCard(
                    icon = R.drawable.ic_task_pending,
                    title = stringResource(id = R.string.address_validation_pending),
                    subTitle = stringResource(id = R.string.address_validation_pending_desc)
                )
            }
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // Current address row
            Text(
                text = stringResource(R.string.moving_from),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            // The current address is shown title-cased with a null placeholder and no click
            // handler, unlike the new address field below, which opens the type-ahead form.
            OutlinedAddressField(
                value = toTitleCase(currentAddress),
                placeholder = null,
                leadingIcon = R.drawable.ic_old_address,
                leadingIconDescription = "Current address",
                borderColor = ReliantTheme.colors.gray7,
                backgroundColor = ReliantTheme.colors.gray2,
                textColor = ReliantTheme.colors.gray10,
            )
            // Moving down arrow with horizontal lines
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // Both dividers take weight 1f, so they split the width left after the padded arrow
            // icon equally, keeping the icon centred between two lines of equal length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = ReliantTheme.colors.gray5,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_tos_down_arrow),
                    contentDescription = "Moving direction",
                    modifier = Modifier.padding(horizontal = ReliantTheme.spacings.medium),
                    tint = ReliantTheme.colors.gray8
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = ReliantTheme.colors.gray5,
                )
            }
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = stringResource(R.string.moving_to),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            // ifBlank turns a blank result such as "" or "  " into null, so in that case the field
            // gets only the placeholder text.
            val titleCaseNewAddress = toTitleCase(newAddress)
            // The onClick lambda is remembered with openAddressTypeAheadForm as its key, so it is
            // rebuilt only when that callback changes. Its null argument marks a service-address
            // edit, as opposed to the true used by both billing entry points.
            OutlinedAddressField(
                value = titleCaseNewAddress.ifBlank { null },
                placeholder = stringResource(R.string.new_address_placeholder),
                leadingIcon = R.drawable.ic_new_address,
                leadingIconDescription = "New address",
                borderColor = ReliantTheme.colors.gray10,
                backgroundColor = ReliantTheme.colors.gray1,
                textColor = ReliantTheme.colors.gray10,
                onClick = remember(openAddressTypeAheadForm) { { openAddressTypeAheadForm.invoke(null) } }
            )
            // Billing Address Check marked
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            Row(
                modifier = Modifier.padding(end = ReliantTheme.spacings.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.xSmall))
                // The remembered lambda has no keys but captures the MutableState holder rather
                // than its value, so each change writes to the same holder that the checkbox, the
                // billing section and the continue handler read.
                Checkbox(
                    checked = isBillingSameAsServiceAddress.value,
                    onCheckedChange = remember {
                        { newValue -> isBillingSameAsServiceAddress.value = newValue }
                    },
                    modifier = Modifier
                        .size(18.dp)
                        .scale(0.8f),
                    colors = CheckboxDefaults.colors(
                        checkedColor = if (isSystemInDarkTheme()) Color.White else ReliantTheme.colors.gray10,
                        uncheckedColor = ReliantTheme.colors.gray8,
                        checkmarkColor = ReliantTheme.colors.gray1
                    )
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.xMedium))
                // Tapping the label flips the same holder the checkbox sets; for example, false
                // becomes true and hides the billing section below.
                Text(
                    text = stringResource(R.string.tos_billing_address_check),
                    modifier = Modifier.clickable(onClick = remember {
                        { isBillingSameAsServiceAddress.value = !isBillingSameAsServiceAddress.value }
                    }),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
            // The billing section appears only while the checkbox is unchecked; checking it hides
            // the section but leaves newBillingAddress in uiState untouched.
            if (!isBillingSameAsServiceAddress.value) {
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                // An existing billing address is shown as plain text with an edit link; an empty
                // one gets a prompt and an empty field instead. Both paths call
                // openAddressTypeAheadForm(true).
                if (newBillingAddress.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = newBillingAddress,
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        // The edit link is remembered under the same key as the other form-opening
                        // lambdas and opens the billing form, so an existing billing address can
                        // be replaced.
                        Text(
                            text = stringResource(R.string.edit_txt),
                            modifier = Modifier.clickable(onClick = remember(openAddressTypeAheadForm) {
                                {
                                    openAddressTypeAheadForm.invoke(true)
                                }
                            }),
                            color = ReliantTheme.colors.cyanUi,
                            style = ReliantTheme.typography.labelMedium
                        )
                    }
                } else {
                    Text(
                        text = stringResource(R.string.billing_address_txt),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.paragraphRegular
                    )
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                    // value is null here, so only the billing placeholder is supplied; a tap opens
                    // the billing type-ahead form.
                    OutlinedAddressField(
                        value = null,
                        placeholder = stringResource(R.string.new_billing_address_placeholder),
                        leadingIcon = null,
                        leadingIconDescription = "Billing address",
                        borderColor = ReliantTheme.colors.gray8,
                        backgroundColor = ReliantTheme.colors.gray1,
                        textColor = ReliantTheme.colors.gray10,
                        onClick = remember(openAddressTypeAheadForm) {
                            { openAddressTypeAheadForm.invoke(true) }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))
            Text(
                text = stringResource(R.string.tos_billing_address_info),
                color = ReliantTheme.colors.gray8,
                style = ReliantTheme.typography.subText
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // newBillingAddress is a key because the lambda captures that local String. Without
            // the key, the remembered lambda would keep checking the value from its first
            // composition. The checkbox is read through its holder at click time, so it needs no
            // key.
            ButtonPrimary(
                label = stringResource(R.string.continue_to_date_selection),
                style = ReliantTheme.typography.header5,
                onClick = remember(
                    newBillingAddress,
                    tosViewModel,
                    onContinueDateSelectionClick
                ) {
                    {
                        when {
                            // Example: checkbox unchecked and newBillingAddress "" sets the dialog
                            // flag and stops, with no analytics and no navigation. If the box is
                            // checked, or a billing address exists, the else branch runs.
                            !isBillingSameAsServiceAddress.value && newBillingAddress.isEmpty() -> {
                                showBillingAddressErrorDialog.value = true
                            }

                            else -> {
                                // The safe calls skip tracking when tosViewModel or its analytics
                                // manager is null, yet navigation on the next line still happens.
                                tosViewModel?.tosAnalyticsManager?.trackClickAction(
                                    pageNameFallback = "APP: TOS Address Confirm",
                                    cta = "TOS: Address Confirm Next",
                                )
                                onContinueDateSelectionClick()
                            }
                        }
                    }
                }
            )
        }
    }
}
