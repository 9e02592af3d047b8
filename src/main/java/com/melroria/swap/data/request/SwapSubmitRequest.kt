/*
 * Holds the contract, offer, campaign, signing-date and promo fields of a swap submission as one
 * serializable value, plus a one-click flag.
 */
package com.melroria.swap.data.request

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys and a no-argument constructor
 * exists.
 */
@Serializable
data class SwapSubmitRequest(
    val companyCode: String = "",
    val contractId: String = "",
    val esiId: String = "",
    val languageCode: String = "",
    val brandName: String = "",
    val offerCode: String = "",
    val campaignCode: String = "",
    val dateSigned: String = "",
    val offerDate: String = "",
    val offerTime: String = "",
    val oneClickFlag: Boolean = false,
    val contractEndDate: String = "",
    val promoCode: String = ""
)
