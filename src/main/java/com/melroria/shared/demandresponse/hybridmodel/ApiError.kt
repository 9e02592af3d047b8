/*
 * Serializable pair of PlainText values, either of which may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val header:PlainText?,
    val text:PlainText?
)
