package com.melroria.framework.usage.ui.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview function for [UsageViewBillCycleInfo] composable.
 *
 * The preview shows a sample date range with a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
private fun UsageViewBillCycleInfoPreview() {
    // The empty onClick lambda keeps the preview inert; the date range is fixed text, not computed
    // from any date.
    UsageViewBillCycleInfo(
        projectedBillCycleDates = "Jul 2 - Aug 2, 2025",
        onClicked = {}
    )
}
