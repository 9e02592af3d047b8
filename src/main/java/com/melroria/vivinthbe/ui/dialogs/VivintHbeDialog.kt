/*
 * Shows a themed alert dialog with a text body, an optional title and up to two text buttons,
 * followed by a preview and sample content. The dialog holds no state and never hides itself, so
 * the caller must stop composing it once a callback fires. The phone number only decides whether
 * the call button appears; it is neither shown nor dialed here.
 */
package com.melroria.vivinthbe.ui.dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties

import com.melroria.vivinthbe.R
import com.melroria.theme.ReliantTheme

/**
 * An empty title leaves the title slot blank, and an empty phoneNumber leaves only the dismiss
 * button.
 */
@Composable
fun VivintHbeDialog(
    title: String = "",
    phoneNumber: String,
    text: String,
    dismissText: String = "OK",
    onConfirmInfoModal: () -> Unit = {},
    onDismissInfoModal: () -> Unit = {}
) {
    // This fixed blue is used for both button labels, whatever the theme colors are.
    val buttonsTextColor = Color(0xFF007AFF)

    // Unlike dismissText, the call label comes from resources and cannot be set by the caller.
    val call = stringResource(id = R.string.support_call)

    // Outside taps are disabled and the dismiss request does nothing, so a back press also leaves
    // the dialog open.
    AlertDialog(
        properties = DialogProperties(dismissOnClickOutside = false),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
        containerColor = ReliantTheme.colors.gray1,
        titleContentColor = ReliantTheme.colors.gray10,
        textContentColor = ReliantTheme.colors.gray10,
        onDismissRequest = {
            // The dialog is closed only through its buttons
        },
        confirmButton = {
            if (phoneNumber.isNotEmpty()) {
                // The dismiss callback runs before the confirm callback, so the caller's close
                // handling happens before its confirm action.
                TextButton(onClick = {
                    onDismissInfoModal()
                    onConfirmInfoModal()
                }) {
                    Text(
                        text = call,
                        color = buttonsTextColor,
                        style = ReliantTheme.typography.header3
                    )
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismissInfoModal() }) {
                Text(
                    text = dismissText,
                    color = buttonsTextColor,
                    style = ReliantTheme.typography.header3
                )
            }
        },
        title = {
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header2
                )
            }
        },
        text = {
            Text(
                text = text,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header3
            )
        }
    )
}

@Composable
@Preview(widthDp = 380)
private fun VivintHbeDialogPreview() {
    ReliantTheme {
        // Both callbacks keep their empty defaults, so neither button does anything in the
        // preview.
        VivintHbeDialog(
            title = "I will do this later",
            phoneNumber = "123456",
            text = "I understand that if I don't complete the account setup now, I will only be able to monitor my Home Battery using the Smart Panel Display located in my home"
        )
    }
}

// Sample error dialog content with the remaining dialog parameters left at their defaults
internal val errorDialogPreviewContent =
    @Composable {
        // No title is given, so the body sits directly under the top edge, and the non-empty
        // number keeps the call button.
        VivintHbeDialog(
            phoneNumber = "1-800-555-0100",
            text = "Your submission did not go through. Try again or call support if you continue to see this message.",
            dismissText = "Cancel"
        )
    }
