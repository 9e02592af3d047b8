/*
 * Shows the call-support sheet for the given phone number.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable

internal class VivintCallSupportContent(
    private val phoneNumber: String,
    private val onCancelClick: () -> Unit,
    private val onCallSupportClick: () -> Unit
) {

    @Composable
    operator fun invoke() {

        // Both buttons run onCancelClick first. The call button then also runs onCallSupportClick.
        CallBottomSheet(
            phoneNumber = phoneNumber,
            onCallSupportClick = {
                onCancelClick.invoke()
                onCallSupportClick.invoke()
            },
            onCancelClick = {
                onCancelClick.invoke()

            }
        )
    }
}
