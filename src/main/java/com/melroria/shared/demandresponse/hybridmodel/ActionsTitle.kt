/*
 * Serializable pair of PlainText values; neither field may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ActionsTitle(
    val selectDiffThermostat: PlainText,
    val backDashboardButton: PlainText
)
