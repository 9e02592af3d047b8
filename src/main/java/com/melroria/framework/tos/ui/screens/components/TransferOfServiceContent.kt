/*
 * Renders a read-only summary of a service transfer: the new service address, the power-off date
 * with the current address, the power-on date with the new address, and an optional electricity
 * plan entry. All values come from a nullable TosStepperUiState, and each missing one shows "--".
 * The plan entry's text is passed in as its own parameter rather than read from the state. The
 * preview wraps the content in ReliantTheme with sample data.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.theme.ReliantSpacings
import com.melroria.theme.ReliantTheme
import com.melroria.theme.colors.Colors
import com.melroria.theme.typography.ReliantTypography

/**
 * state may be null, for example before data arrives. Every value row then shows "--" and the plan
 * section stays hidden. The modifier applies only to the outer Column.
 */
@Composable
fun TransferOfServiceContent(
    modifier: Modifier = Modifier,
    state: TosStepperUiState?,
    electricityPlanText: String = "",
) {
    // Theme
    val colors: Colors = ReliantTheme.colors
    val typography: ReliantTypography = ReliantTheme.typography
    val spacings: ReliantSpacings = ReliantTheme.spacings

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.tos_new_service_address),
            color = colors.gray10,
            style = typography.labelMedium
        )
        // A small spacing separates each label from its values, and a large spacing separates one
        // group from the next.
        Spacer(modifier = Modifier.height(spacings.small))
        Text(
            text = state?.newServiceAddress ?: "--",
            color = colors.gray10,
            style = typography.paragraphRegular
        )

        Spacer(modifier = Modifier.height(spacings.large))
        Text(
            text = stringResource(R.string.power_off_label),
            color = colors.gray10,
            style = typography.labelMedium
        )
        Spacer(modifier = Modifier.height(spacings.small))
        Text(
            text = state?.powerOffDate ?: "--",
            color = colors.gray10,
            style = typography.paragraphRegular
        )
        // The power-off group pairs powerOffDate with currentServiceAddress.
        Spacer(modifier = Modifier.height(spacings.small))
        Text(
            text = state?.currentServiceAddress ?: "--",
            color = colors.gray10,
            style = typography.paragraphRegular
        )

        Spacer(modifier = Modifier.height(spacings.large))
        Text(
            text = stringResource(R.string.power_on_label),
            color = colors.gray10,
            style = typography.labelMedium
        )
        Spacer(modifier = Modifier.height(spacings.small))
        Text(
            text = state?.powerOnDate ?: "--",
            color = colors.gray10,
            style = typography.paragraphRegular
        )
        Spacer(modifier = Modifier.height(spacings.small))
        // newServiceAddress is shown twice: in the first group and again under the power-on date.
        Text(
            text = state?.newServiceAddress ?: "--",
            color = colors.gray10,
            style = typography.paragraphRegular
        )
        // Comparing with false hides the section when state is null, because a null state makes
        // the expression null and null == false is false. Only an explicit false shows it.
        if (state?.showElectricityPlanTab == false) {
            Spacer(modifier = Modifier.height(spacings.large))
            Text(
                text = stringResource(R.string.electricity_plan),
                color = colors.gray10,
                style = typography.labelMedium
            )
            Spacer(modifier = Modifier.height(spacings.small))
            // electricityPlanText defaults to "", so a caller that omits it gets a label above an
            // empty line.
            Text(
                text = electricityPlanText,
                color = colors.gray10,
                style = typography.paragraphRegular
            )
        }
    }
}

@Preview(group = "TransferOfServiceContent")
@Composable
fun TransferOfServiceContentPreview() {
    ReliantTheme {
        // showElectricityPlanTab is false here, so the preview also renders the plan section with
        // its sample amount.
        TransferOfServiceContent(
            state = TosStepperUiState(
                newServiceAddress = "100 Example Street, Springfield, 00000",
                powerOffDate = "July 7th 2024",
                powerOnDate = "July 8th 2024",
                currentServiceAddress = "200 Sample Avenue, Springfield, 00000",
                showElectricityPlanTab = false
            ),
            electricityPlanText = "$325.00",
        )
    }
}
