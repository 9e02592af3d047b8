/*
 * Data class pairing two required PlainText labels, both supplied at construction.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ActionsTitle(
    val selectDiffThermostat: PlainText,
    val backDashboardButton: PlainText
)
