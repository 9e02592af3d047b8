/*
 * Serializable data holding an optional plain-text header and a required image.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Items(
    val header: PlainText?,
    val image: Image
)
