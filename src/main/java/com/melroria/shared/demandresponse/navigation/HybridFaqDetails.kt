/*
 * Serializable navigation destination for one FAQ entry, identified by id and code; from may be
 * null.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class HybridFaqDetails(
        val id: Int,
        val code: String,
        val from: String?,
)
