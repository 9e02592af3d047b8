/*
 * Dialog content plus callbacks; confirm text defaults to OK, and the dismiss text and callback
 * are optional.
 */
package com.melroria.shared.demandresponse.models

data class DialogUiModel(
    val title: String,
    val message: String,
    val confirmText: String = "OK",
    val dismissText: String? = null,
    val onConfirm: () -> Unit,
    val onDismiss: (() -> Unit)? = null
)
