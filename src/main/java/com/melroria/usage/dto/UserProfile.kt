/*
 * Models a user profile, with its token expiry and any contracts, as types that
 * kotlinx.serialization can encode and decode.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * A payload without contractDo still decodes as an empty list, while every other field must be
 * present.
 */
@Serializable
data class UserProfile(
    val firstName: String,
    val lastName: String,
    val userUniqueId: String,
    val tokenHolder: TokenHolder,
    val contractDo: List<ContractDo> = emptyList(),
) {
    @Serializable
    data class TokenHolder(
        val expiresAt: Int
    )

    /**
     * Move-in and move-out dates stay plain strings that nothing here parses.
     */
    @Serializable
    data class ContractDo(
        val businessPartnerNumber: String,
        val contractAccountNumber: String,
        val contractId: String,
        val esiId: String,
        val moveInDate: String,
        val moveOutDate: String
    )
}
