/*
 * Immutable image, header and text bundle, with its constructor ordered image first, unlike
 * Impact, which puts image last.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ImportantDisclosure(
    val image: Image,
    val header: PlainText,
    val text: PlainText
)
