/*
 * A serializable footnote with an optional string header and a Plaintext body.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class Footnote(
    val header: String?,
    val text: Plaintext?
)
