/*
 * Shows an error screen that asks the user to confirm a new service address before going on.
 * ShowInvalidAddressError reads the address from the view model's newAddressData flow and formats
 * it with AddressUtils. It then passes two RadioOptionCard choices and a Continue button to
 * ShowTosError. The chosen option lives in remembered local state, and Continue calls onContinue
 * for Yes or onClose for No. A page view goes to analytics when the screen enters composition.
 */
package com.melroria.framework.tos.ui.screens.errorstates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.screenstate.ButtonErrorStates
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.utils.AddressUtils
import com.melroria.theme.ReliantTheme

@Composable
fun ShowInvalidAddressError(
    model: TosViewModel?,
    onContinue: () -> Unit,
    onClose: () -> Unit
) {
    val newAddressStateFlow = model?.newAddressData
    // collectAsState subscribes to the flow and recomposes on each emission. With a null model, as
    // in the preview, the whole chain is null and every address field below gets null.
    val newServiceAddress = newAddressStateFlow?.collectAsState()?.value?.newServiceAddress
    val addressValue = AddressUtils.formatDisplayAddress(
        streetLine1 = newServiceAddress?.streetLine1,
        streetLine2 = newServiceAddress?.streetLine2,
        city = newServiceAddress?.city,
        state = newServiceAddress?.state,
        zip = newServiceAddress?.zip
    )

    // Starts on Yes, so Continue accepts the shown address unless the user picks No. remember
    // keeps the choice across recompositions, but the choice resets once the screen leaves
    // composition.
    var selectedOption by remember { mutableStateOf(RadioButtonSelection.Yes) }

    // Track the error page view once when the screen is shown
    LaunchedEffect(Unit) {
        // The safe calls mean nothing is tracked when the model or its analytics manager is null.
        model?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosErrorPage, "invalidaddress")
    }

    ShowTosError(
        title = stringResource(R.string.invalid_address_title),
        description = stringResource(R.string.invalid_address_desc),
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                RadioOptionCard(
                    selected = selectedOption == RadioButtonSelection.Yes,
                    onClick = { selectedOption = RadioButtonSelection.Yes },
                    title = stringResource(R.string.invalid_address_yes_this_is_correct),
                    showDetails = true,
                    detailsTitle = stringResource(R.string.invalid_address_new_service_address),
                    detailsValue = addressValue
                )
                Spacer(Modifier.height(16.dp))
                RadioOptionCard(
                    selected = selectedOption == RadioButtonSelection.No,
                    onClick = { selectedOption = RadioButtonSelection.No },
                    title = stringResource(R.string.invalid_address_no_use_different_address),
                    showDetails = false
                )
                Spacer(Modifier.height(24.dp))
            }
        },
        primaryButton = ButtonErrorStates.Primary(
            text = stringResource(R.string.continue_txt),
            onClick = {
                when (selectedOption) {
                    RadioButtonSelection.Yes -> onContinue()
                    // Picking No ends on onClose, the same callback the close action uses, so both
                    // exits lead to one handler.
                    RadioButtonSelection.No -> onClose()
                }
            }
        ),
        onClose = { onClose() }
    )
}


@Preview
@Composable
fun Preview_InvalidAddress() {
    // A null model lets the preview render without a view model, and the address card then shows
    // whatever formatDisplayAddress returns for all-null fields.
    ShowInvalidAddressError(
        model = null,
        onContinue = {},
        onClose = {}
    )
}

@Composable
private fun RadioOptionCard(
    selected: Boolean,
    onClick: () -> Unit,
    title: String,
    showDetails: Boolean,
    detailsTitle: String? = null,
    detailsValue: String? = null
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() }),
        shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        border = BorderStroke(
            1.dp,
            if (selected) ReliantTheme.colors.cyanUi else ReliantTheme.colors.gray5
        )
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    modifier = Modifier
                        .size(24.dp)
                        .scale(1.1f)
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
            if (showDetails) {
                Spacer(Modifier.height(12.dp))
                HorizontalDivider(color = ReliantTheme.colors.gray5)
                Spacer(Modifier.height(12.dp))
                // A null details title or value is skipped, but the spacers around it still
                // render, so the vertical spacing stays fixed.
                detailsTitle?.let { Text(text = it, color = ReliantTheme.colors.gray10, style = ReliantTheme.typography.labelMedium) }
                Spacer(Modifier.height(12.dp))
                detailsValue?.let { Text(text = it, color = ReliantTheme.colors.gray10, style = ReliantTheme.typography.paragraphRegular) }
            }
        }
    }
}
