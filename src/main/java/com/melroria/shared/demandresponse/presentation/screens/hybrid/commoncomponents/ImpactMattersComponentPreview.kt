/*
 * Preview-only composable that renders ImpactMattersComponent with no arguments, for display in
 * the IDE.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ImpactMattersComponentPreview() {
    ImpactMattersComponent()
}
