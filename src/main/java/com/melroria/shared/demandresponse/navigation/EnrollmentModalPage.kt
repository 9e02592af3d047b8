/*
 * Declares a serializable value whose two fields are optional; if neither is supplied, the
 * selected thermostat id is null and the hidden list is empty.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentModalPage(
  val selectedThermostatId: String? = null,
  val hiddenMpns: List<String>? = emptyList(),
)
