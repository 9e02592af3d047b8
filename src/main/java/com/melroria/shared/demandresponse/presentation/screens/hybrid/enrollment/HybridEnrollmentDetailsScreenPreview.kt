/*
 * Shows HybridEnrollmentDetailsScreen in the Compose preview with sample account data and no-op
 * callbacks.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.shared.demandresponse.models.AccountInfo

@Preview
@Composable
fun HybridEnrollmentDetailsScreenPreview() {
    // Arguments are positional, so their order must match the screen's parameters.
    HybridEnrollmentDetailsScreen(
        AccountInfo("12345678-9", "123 Main St apt. 215 Houston, TX, 77045", "77452"),
        "google_nest", {}, { _, _, _ -> }, null,
    ) {}
}
