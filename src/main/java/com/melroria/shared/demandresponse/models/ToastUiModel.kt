/*
 * Holds a toast's title, message and brand; isSuccessToast defaults to false.
 */
package com.melroria.shared.demandresponse.models

data class ToastUiModel(
    val title: String,
    val message: String,
    val brand: String,
    val isSuccessToast: Boolean = false,
)
