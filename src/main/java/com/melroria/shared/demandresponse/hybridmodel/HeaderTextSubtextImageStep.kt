/*
 * Holds one serializable step made of an optional header, subheader, text, subtext and image, and
 * lets any of the five be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class HeaderTextSubtextImageStep(
    val subHeader: PlainText?,
    val image: Image?,
    val header: PlainText?,
    val text: PlainText?,
    val subtext: PlainText?
)
