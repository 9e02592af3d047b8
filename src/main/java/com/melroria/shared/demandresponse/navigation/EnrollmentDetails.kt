/*
 * Declares a serializable value holding two required strings, id and code.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentDetails(val id: String, val code: String)
