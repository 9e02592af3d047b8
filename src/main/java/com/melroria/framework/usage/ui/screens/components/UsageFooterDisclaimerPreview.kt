package com.melroria.framework.usage.ui.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview function for [UsageDisclaimerText] composable.
 *
 * Displays a preview of the disclaimer section for the Energy Usage screen
 * with a sample energy provider name.
 */
@Preview(showBackground = true)
@Composable
fun UsageFooterDisclaimerPreview() {
    // The provider name is a sample value for the preview; the disclaimer text is built around
    // whatever name is passed in.
    UsageDisclaimerText(
        tdspName = "CenterPoint",
    )
}
