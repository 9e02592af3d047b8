/*
 * Private design-time preview of the review page, drawn on a background.
 */
package com.melroria.framework.tos.ui.screens.reviewandconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun TosReviewPagePreview() {
    TosReviewPage()
}
