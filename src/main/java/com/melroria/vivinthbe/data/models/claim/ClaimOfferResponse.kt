/*
 * Holds a package id, with error code and message typed Any, so any non-null value fits.
 */
package com.melroria.vivinthbe.data.models.claim

data class ClaimOfferResponse(
    val errorCode: Any,
    val errorMessage: Any,
    val packageId: String
)
