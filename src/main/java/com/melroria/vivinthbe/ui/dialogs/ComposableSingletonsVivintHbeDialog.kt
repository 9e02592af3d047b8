package com.melroria.vivinthbe.ui.dialogs

import androidx.compose.runtime.Composable

// Sample error dialog content with the remaining dialog parameters left at their defaults
internal val errorDialogPreviewContent =
    @Composable {
        // The phone number is sample data; any arguments left out use the dialog's defaults.
        VivintHbeDialog(
            phoneNumber = "1-800-555-0100",
            text = "Your submission did not go through. Try again or call support if you continue to see this message.",
            dismissText = "Cancel"
        )
    }
