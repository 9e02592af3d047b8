/*
 * Holds Compose-observable state for an error dialog; showError fills the texts before raising the
 * visibility flag, and rememberErrorDialogState keeps one instance across recompositions.
 */
package com.melroria.vivinthbe.ui.dialogs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ErrorDialogState {
    var showErrorDialog by mutableStateOf(false)
    var title by mutableStateOf("")
    var message by mutableStateOf("")
    var phoneNumber by mutableStateOf("")

    fun showError(title: String, message: String, phoneNumber: String = "1-800-555-0100") {
        this.title = title
        this.message = message
        this.phoneNumber = phoneNumber
        showErrorDialog = true
    }

    /**
     * Only hides the dialog; title, message and phone number keep their last values until the next
     * showError.
     */
    fun dismiss() {
        showErrorDialog = false
    }
}

@Composable
fun rememberErrorDialogState(): ErrorDialogState {
    return remember { ErrorDialogState() }
}
