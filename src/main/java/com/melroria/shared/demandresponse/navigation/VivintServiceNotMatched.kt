/*
 * Declares a serializable value whose one string field, code, is always encoded.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VivintServiceNotMatched(val code: String)
