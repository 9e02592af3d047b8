/*
 * Holds a required header and a mutable list of header/subheader items; the header uses the
 * imported shared PlainText type.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.HeaderSubHeaderText
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class PopUpContent(
    val header: PlainText,
    val items: MutableList<HeaderSubHeaderText>
)
