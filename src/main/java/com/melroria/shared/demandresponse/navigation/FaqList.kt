/*
 * Serializable navigation destination for an FAQ list whose required from string is serialized
 * with it.
 */
package com.melroria.shared.demandresponse.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FaqList(
        val from: String,
)
