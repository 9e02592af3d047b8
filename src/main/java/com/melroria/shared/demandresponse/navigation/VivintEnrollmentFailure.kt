/*
 * Serializable error code and message, shaped like SomeThingWentWrong but a distinct type.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VivintEnrollmentFailure(
    val errorCode: String,
    val errorMessage: String
)
