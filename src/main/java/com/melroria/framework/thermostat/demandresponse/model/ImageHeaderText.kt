/*
 * Immutable pairing of one image with header and body text, compared by value across all three
 * properties.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ImageHeaderText(
    val image: Image,
    val header: PlainText,
    val text: PlainText
)
