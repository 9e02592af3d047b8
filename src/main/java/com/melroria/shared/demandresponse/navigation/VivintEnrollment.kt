/*
 * Fieldless serializable singleton that kotlinx.serialization encodes with no properties.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VivintEnrollment
