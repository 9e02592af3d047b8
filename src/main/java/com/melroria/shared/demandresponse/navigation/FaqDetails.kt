/*
 * Declares a serializable value with a required integer id and an optional from string defaulting
 * to null.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FaqDetails(val id: Int, val from: String? = null)
