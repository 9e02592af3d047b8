/*
 * Holds a header, text and ImageHeaderText list for kotlinx serialization; each may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class LinkingInstructions(
    val header: PlainText?,
    val text: PlainText?,
    val items: List<ImageHeaderText>?,
)
