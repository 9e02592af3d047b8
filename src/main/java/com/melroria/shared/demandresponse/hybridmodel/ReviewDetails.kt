/*
 * Serializable review content with a header and a body text, each of which may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ReviewDetails(
    val header: PlainText?,
    val text: PlainText?
)
