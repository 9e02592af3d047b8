/*
 * Serializable navigation destination for an FAQ list chosen by code, with a nullable from value.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class HybridFaqList(
        val code: String,
        val from: String?,
)
