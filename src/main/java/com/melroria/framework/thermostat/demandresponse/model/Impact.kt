/*
 * Immutable header, text and image triple whose equality, hashing and copy cover all three
 * properties.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class Impact(
    val header: PlainText,
    val text: PlainText,
    val image: Image
)
