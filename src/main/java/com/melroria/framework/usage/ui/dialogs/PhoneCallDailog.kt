/*
 * Shows a dialog asking whether to call a support number and, on confirm, hands that number to the
 * system dialer. The dialog stays on screen until the caller stops composing it, which it should
 * do when the dismiss callback fires. The file also holds internal composable lambdas: two button
 * labels typed for a button's RowScope content slot, and a ready-made preview body.
 */
package com.melroria.framework.usage.ui.dialogs

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme
import androidx.compose.foundation.layout.RowScope

/**
 * Confirm opens the dialer with the number and then dismisses, and cancel or outside tap only dismisses.
 */
@Composable
fun PhoneCallDialog(
    phoneNumber: String,
    onDismissInfoModal: () -> Unit = {},
) {
    // Removes every "tel:" in the input, so "tel:5550100" and "5550100" both become "5550100". The
    // dialer URI then adds exactly one prefix back, and the message shows the bare number.
    val phone = phoneNumber.replace(Regex("tel:"), "")
    // The context is read here during composition because the click lambda that calls
    // startActivity is not composable.
    val context = LocalContext.current
    val alertShape = RoundedCornerShape(ReliantTheme.spacings.medium)

    // Outside taps, back presses and both buttons all run the same callback, so the caller cannot
    // tell which one closed the dialog.
    AlertDialog(
        onDismissRequest = { onDismissInfoModal() },
        confirmButton = {
            TextButton(
                onClick = {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL opens the dialer with the number filled in, which needs
                        // no CALL_PHONE permission, so the user places the call from there.
                        data = Uri.parse("tel:$phone")
                    }
                    context.startActivity(intent)
                    onDismissInfoModal()
                }
            ) { Text(stringResource(R.string.call)) }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismissInfoModal() }
            ) { Text(stringResource(R.string.cancel)) }
        },
        text = {
            Text(
                text = stringResource(R.string.support_call_number, phone),
            )
        },
        shape = alertShape,
    )
}

/**
 * No dismiss callback is passed, so the default no-op runs and the preview dialog never closes.
 */
@Composable
@Preview
private fun PhoneCallDialogPreview() {
    ReliantTheme {
        PhoneCallDialog(
            phoneNumber = "555-010-0100",
        )
    }
}

/**
 * The RowScope receiver lets this be passed directly as a TextButton's content.
 */
internal val supportCallButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            com.melroria.framework.usage.R.string.support_call
        )
    )
}
internal val supportCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            com.melroria.framework.usage.R.string.support_cancel
        )
    )
}
/**
 * Only the number is passed, so dismissing uses the default no-op callback.
 */
internal val phoneCallDialogPreviewContent: @Composable () -> Unit = {
    PhoneCallDialog(
        "1-800-555-0100"
    )
}
