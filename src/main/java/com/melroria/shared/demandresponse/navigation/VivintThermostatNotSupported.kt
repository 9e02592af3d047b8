/*
 * Declares a serializable value holding a single string code, encoded with it.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VivintThermostatNotSupported(val code: String)
