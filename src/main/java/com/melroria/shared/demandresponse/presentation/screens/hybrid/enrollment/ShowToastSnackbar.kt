/*
 * When a toast model is pending, shows a long snackbar with fixed text, then clears the model.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.melroria.shared.demandresponse.models.ToastUiModel

/**
 * If no toast is pending, the function shows nothing and returns null.
 */
internal suspend fun showToastSnackbar(
    toastUiModel: MutableState<ToastUiModel?>,
    snackBarHostState: SnackbarHostState
) = toastUiModel.value?.let {
    // The message is fixed text, not taken from the model. showSnackbar suspends until the
    // snackbar is dismissed or times out, so the dismiss and reset below run only after that.
    snackBarHostState.showSnackbar(
        message = "shown",
        duration = SnackbarDuration.Long
    )

    // Dismiss whatever snackbar is currently displayed
    snackBarHostState.currentSnackbarData?.dismiss()

    toastUiModel.value = null
}
