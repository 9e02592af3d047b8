/*
 * Declares an argument-free serializable singleton whose encoded form has no fields.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VivintInEligible
