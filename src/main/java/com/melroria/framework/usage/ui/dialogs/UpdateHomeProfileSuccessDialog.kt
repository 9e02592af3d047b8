/*
 * Shows a notice that the home profile was updated, with a single OK button. Both the button and
 * outside taps call the same dismiss callback, and the caller removes the dialog by no longer
 * composing it. The file also defines internal composable text lambdas: an OK label typed for a
 * button's RowScope slot, plus a thank-you title and description that take no receiver. All three
 * use theme typography and colours and centre their text.
 */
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
import androidx.compose.foundation.layout.RowScope

@Composable
fun UpdateHomeProfileSuccessDialog(
    onDismissInfoModal: () -> Unit = {},
) {
    // This theme colour is read once and passed as containerColor, so the dialog background
    // follows the theme instead of the AlertDialog default.
    val gray1 = ReliantTheme.colors.gray1
    val alertShape = RoundedCornerShape(ReliantTheme.spacings.medium)

    // The title and body share the paragraphRegular style, and only the body is centred.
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
    // Called with no arguments, so OK and outside taps run the default no-op callback.
    UpdateHomeProfileSuccessDialog()
}

/**
 * Uses R.string.usage_ok, not R.string.ok as the dialog above does, and styles it with header3 in
 * blue5.
 */
internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.usage_ok),
            style = ReliantTheme.typography.header3,
            color = ReliantTheme.colors.blue5,
            textAlign = TextAlign.Center
        )
    }
/**
 * Has no receiver, so it fits an AlertDialog's title slot instead of a button's content.
 */
internal val thankYouTitleText: @Composable () -> Unit = {
    Text(
                text = stringResource(R.string.home_profile_thank_you_title),
                style = ReliantTheme.typography.header4,
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center
            )
}

/**
 * Uses the same gray10 colour and centring as the title, but with paragraph typography.
 */
internal val thankYouDescriptionText: @Composable () -> Unit = {
    Text(
                text = stringResource(R.string.home_profile_thank_you_desc),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center
            )
}
