/*
 * Edits the home profile in local state seeded from data. Each switch decides whether its date
 * field is shown, and Save sends a copy of data with the five edited fields; all other fields of
 * data pass through unchanged. The close icon only calls onDismiss and saves nothing.
 * ApplianceSwitchRow and MonthYearField hold no state; they show what they are given and report
 * changes to the caller.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary

/**
 * Home-profile form: a switch each for pool pump, electric vehicle and electric water heater, with
 * a month/year date (MM/yyyy) for an enabled pool or vehicle. Save hands the edited copy of data to
 * onSave; the sheet stays open until the caller dismisses it.
 */
@Composable
fun PersonalizeYourEnergyInsightsBottomSheet(
    data: PersonalizeYourEnergyInsightsData,
    onSave: (PersonalizeYourEnergyInsightsData) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on data, so a newly loaded or saved profile replaces the edits.
    var isPoolEnabled by remember(data) { mutableStateOf(data.isPoolEnabled) }
    // Dates are kept as free text exactly as typed. Nothing here parses or checks them.
    var poolBuiltDate by remember(data) { mutableStateOf(data.poolBuiltDate) }
    var isEvEnabled by remember(data) { mutableStateOf(data.isEvEnabled) }
    var evPurchasedDate by remember(data) { mutableStateOf(data.evPurchasedDate) }
    var isWaterHeaterEnabled by remember(data) { mutableStateOf(data.isWaterHeaterEnabled) }

    Box(
        Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1, RoundedCornerShape(ReliantTheme.spacings.medium)),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ReliantTheme.spacings.large)
                .padding(bottom = ReliantTheme.spacings.large),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable { onDismiss() },
                    tint = ReliantTheme.colors.gray8
                )
            }
            Text(
                text = stringResource(R.string.personalize_your_energy_insights),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4,
            )
            Spacer(Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = stringResource(R.string.personalize_your_energy_insights_dec),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular,
            )
            ApplianceSwitchRow(R.drawable.ic_water_pool_pump, stringResource(R.string.personalize_pool_pump), isPoolEnabled) {
                isPoolEnabled = it
            }
            // Switching the pool off only hides the field. The typed date stays in state, and Save
            // still sends it.
            if (isPoolEnabled) {
                MonthYearField(stringResource(R.string.personalize_pool_built_date), poolBuiltDate) { poolBuiltDate = it }
            }
            ApplianceSwitchRow(R.drawable.ic_ev_plug_icon, stringResource(R.string.personalize_electric_vehicle), isEvEnabled) {
                isEvEnabled = it
            }
            // Works the same as the pool date: a hidden vehicle date is kept and saved.
            if (isEvEnabled) {
                MonthYearField(stringResource(R.string.personalize_ev_purchased_date), evPurchasedDate) { evPurchasedDate = it }
            }
            // The water heater has a switch only, with no date.
            ApplianceSwitchRow(
                R.drawable.ic_water_heater_icon_1,
                stringResource(R.string.personalize_electric_water_heater),
                isWaterHeaterEnabled
            ) {
                isWaterHeaterEnabled = it
            }
            Spacer(Modifier.height(ReliantTheme.spacings.large))
            // Saving does not close the sheet or reset the fields. They reset only when the caller
            // passes a new data value.
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onSave(
                        data.copy(
                            isPoolEnabled = isPoolEnabled,
                            isEvEnabled = isEvEnabled,
                            isWaterHeaterEnabled = isWaterHeaterEnabled,
                            poolBuiltDate = poolBuiltDate,
                            evPurchasedDate = evPurchasedDate,
                        )
                    )
                },
                label = stringResource(R.string.personalize_save),
                style = ReliantTheme.typography.header5
            )
        }
    }
}

/**
 * One appliance row: a decorative icon, a label that takes the remaining width, and a switch. The
 * checked state is owned by the caller, so the switch moves only when the caller updates it in
 * onCheckedChange.
 */
@Composable
private fun ApplianceSwitchRow(icon: Int, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ReliantTheme.spacings.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small)
    ) {
        // contentDescription is null because the label next to the icon already names the row for
        // accessibility.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * A single-line text field for a month and year. It applies no mask, length limit or format check,
 * so whatever the user types goes straight to onValueChange.
 */
@Composable
private fun MonthYearField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ReliantTheme.spacings.small),
        label = { Text(label) },
        placeholder = { Text(stringResource(R.string.personalize_date_hint)) },
        singleLine = true,
    )
}
