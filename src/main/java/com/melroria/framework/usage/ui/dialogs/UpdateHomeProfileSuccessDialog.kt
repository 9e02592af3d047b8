package com.melroria.framework.usage.ui.dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme

/**
 * Every exit path, whether the OK button or a tap outside, invokes the same dismiss callback, so
 * the caller decides what follows.
 */
@Composable
fun UpdateHomeProfileSuccessDialog(
    onDismissInfoModal: () -> Unit = {},
) {
    // These theme values are read here, in composable scope, because the dialog slots below take
    // plain values.
    val gray1 = ReliantTheme.colors.gray1
    val alertShape = RoundedCornerShape(ReliantTheme.spacings.medium)

    AlertDialog(
        onDismissRequest = { onDismissInfoModal() },
        confirmButton = {
            TextButton(
                onClick = {
                    onDismissInfoModal()
                }
            ) { Text(stringResource(R.string.ok)) }
        },
        title = {
            Text(
                text = stringResource(R.string.home_profile_successfully_updated),
                style = ReliantTheme.typography.paragraphRegular,
            )
        },
        text = {
            Text(
                text = stringResource(R.string.be_sure_to_validate_your_vehicle_information),
                style = ReliantTheme.typography.paragraphRegular,
                textAlign = TextAlign.Center
            )
        },
        shape = alertShape,
        containerColor = gray1
    )
}

@Composable
@Preview
private fun UpdateHomeProfileSuccessDialogPreview() {
    // This preview has no theme wrapper, so ReliantTheme values resolve to whatever defaults it
    // provides outside one.
    UpdateHomeProfileSuccessDialog()
}
