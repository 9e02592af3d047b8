/*
 * Serializable disclosure block holding an image, a plain-text header and body text.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ImportantDisclosure(
    val image: Image,
    val header: PlainText,
    val text: PlainText,
)
