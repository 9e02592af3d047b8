/*
 * Shows the important-disclosure body for an account and thermostat inside a column, and closes it
 * by clearing a visibility flag that the caller shares.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.hybrid.importantdisclosure.HybridImportantDisclosureBody

internal class DisclosureSheetContent(
    val accountInfo: AccountInfo,
    val thermostat: SmartThermostatItem,
    val isDisclosureShown: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // The thermostat's code goes in as the second argument and null as the third; the body
        // invokes the trailing lambda.
        HybridImportantDisclosureBody(
            accountInfo,
            thermostat.code,
            null
        ) {
            // Setting the shared flag to false is this class's only way of hiding the sheet;
            // whoever reads isDisclosureShown acts on it.
            isDisclosureShown.value = false
        }
    }
}
