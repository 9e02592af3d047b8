/*
 * Bundles thirteen non-null strings (address parts, brand, company, language, redirect URI and
 * identifiers) into one request value, so every field must be supplied at construction.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class PreconnectModelRequest(
    val apartNum: String,
    val brandName: String,
    val city: String,
    val companyCode: String,
    val externalId: String,
    val languageCode: String,
    val redirectUri: String,
    val state: String,
    val streetName: String,
    val streetNumber: String,
    val trackingId: String,
    val userUniqueId: String,
    val zipCode: String
)
