/*
 * Holds two PlainText values: the regular text and a loyalty variant.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class CommonIncentive(
    val text: PlainText,
    val textLoyalty: PlainText
)
