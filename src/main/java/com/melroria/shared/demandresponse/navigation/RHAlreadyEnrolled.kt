/*
 * Serializable pair of header and body text, both required non-null strings.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class RHAlreadyEnrolled (
    val header: String,
    val text: String
)
