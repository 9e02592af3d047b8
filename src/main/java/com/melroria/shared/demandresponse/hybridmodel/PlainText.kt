/*
 * Serializable wrapper for one string whose value may be encoded as null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class PlainText(
    val plaintext: String?
)
