/*
 * Serializable error code and message, both required when decoding since neither has a default.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SomeThingWentWrong(
    val errorCode: String,
    val errorMessage: String
)
