/*
 * Preview-only composable showing IncentiveCardComponent with sample account data.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.models.AccountInfo

@Preview(showBackground = true)
@Composable
private fun IncentiveCardComponentSample() {
    IncentiveCardComponent(
        "",
        accountInfo = AccountInfo(
            vivintSystemId = "12345678-9",
            address = "123 Main St apt. 215 Houston, TX, 77045",
            zipCode = "77452",
        )
    )
}
