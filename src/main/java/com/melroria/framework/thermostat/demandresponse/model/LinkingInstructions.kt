/*
 * Groups an optional header, optional text and an optional mutable item list; any may be null, so
 * readers check each.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.ImageHeaderText
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class LinkingInstructions(
    val header: PlainText?,
    val text: PlainText?,
    val items: MutableList<ImageHeaderText>?
)
