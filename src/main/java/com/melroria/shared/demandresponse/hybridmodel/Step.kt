/*
 * Serializable holder for a single step, kept as one plain-text string.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Step(
    val plaintext: String,
)
