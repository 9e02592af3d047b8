/*
 * Shows a full-width large primary button. Its text is the replaced StartEnrollmentButton string,
 * tagged with Tags.StartEnrollment. No click handler is passed to LargePrimaryButton here.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag

@Composable
fun StartEnrollmentButton() {
    LargePrimaryButton(
        text = Replacements.StartEnrollmentButton.replaced().asTag(Tags.StartEnrollment),
        modifier = Modifier.fillMaxWidth()
    )
}
