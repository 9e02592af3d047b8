/*
 * Immutable pair of heading and text; neither field accepts null.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class AddressMisMatch(
    val heading: PlainText,
    val text: PlainText
)
