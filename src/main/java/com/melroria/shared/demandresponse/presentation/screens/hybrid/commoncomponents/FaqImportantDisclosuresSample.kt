/*
 * Preview-only composable that shows FaqImportantDisclosures with sample account data, so it can
 * be rendered at design time.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.models.AccountInfo

@Preview(showBackground = true)
@Composable
private fun FaqImportantDisclosuresSample() {
    val dummyAccountInfo = AccountInfo(
        vivintSystemId = "12345678-9",
        address = "123 Main St apt. 215 Houston, TX, 77045",
        zipCode = "77452"
    )

    // Both click handlers are empty lambdas, so taps do nothing in the preview.
    FaqImportantDisclosures(
        accountInfo = dummyAccountInfo,
        onFaqClick = {},
        onDisclosureClick = {}
    )
}
