/*
 * Shows HybridFaqDetailsScreen in the IDE preview, filled with hard-coded account data.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.faq

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.models.AccountInfo

@Preview
@Composable
private fun HybridFaqDetailsScreenSample() {
    val accountInfo = AccountInfo("12345678-9", "123 Main St apt. 215 Houston, TX, 77045", "77452")
    // The trailing empty lambda ignores the screen's final callback, so nothing in the preview
    // reacts.
    HybridFaqDetailsScreen(accountInfo, 1, "google", null) {}
}
