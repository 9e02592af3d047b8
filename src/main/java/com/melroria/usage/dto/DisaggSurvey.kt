/*
 * Serializable result that carries a status flag with an error code and message.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
data class DisaggSurvey(val status: Boolean, val errorCode: String, val errorMessage: String)
