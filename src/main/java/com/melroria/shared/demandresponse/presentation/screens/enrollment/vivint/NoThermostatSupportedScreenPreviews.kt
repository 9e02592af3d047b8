/*
 * Design-time previews for the no-thermostat-supported screen. One preview passes
 * NoThermostatSupportedScreen a sample account and empty lambdas for selecting a different
 * thermostat, cancelling and going up. The other stacks two full-width LargePrimaryButtons. Each
 * button's label is a string resource passed through asTag with its matching Tags value.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag

@Preview
@Composable
private fun NoThermostatSupportedScreenPreview(){
    NoThermostatSupportedScreen(
        accountInfo = AccountInfo(
            accountNumber= "12345678-9",
            address= "123 Main St apt. 215\nHouston, TX, 77045-0032",
            zipCode= "77045"),
        onSelectDifferentThermostat = {},
        onCancel = {},
        onUp = {},
    )
}

@Preview
@Composable
private fun  NoThermostatSupportedScreenButtons(){
    // Each button gets spacing2 above and below, read from LocalSpacing.current. Reading it this
    // way needs the composable context. Between the buttons the two paddings add up, so the gap is
    // twice spacing2, for example 16 when spacing2 is 8.
    LargePrimaryButton(
        stringResource(R.string.select_different_thermostat).asTag(Tags.SelectDifferentThermostat),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.spacing2, bottom = LocalSpacing.current.spacing2)
    )
    LargePrimaryButton(
        stringResource(R.string.cancel).asTag(Tags.Cancel),
        modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.spacing2, bottom = LocalSpacing.current.spacing2)
    )
}
