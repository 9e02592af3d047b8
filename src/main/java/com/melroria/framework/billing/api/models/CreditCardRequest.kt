/*
 * Holds one card payment request as a single value whose read-only, non-null properties must all
 * be given at construction, since none has a default.
 */
package com.melroria.framework.billing.api.models

/**
 * Amounts, dates and flags such as autoPayFlag are kept as strings; only isSaveStoreCard and
 * isStoredCard are Booleans.
 */
data class CreditCardRequest(
    val contractAccountNumber: String,
    val caCheckDigit: String,
    val contractAccountName: String,
    val nickName: String,
    val businessPartnerNumber: String,
    val paymentDate: String,
    val expirationDate: String,
    val ccNumber: String,
    val paymentAmount: String,
    val autoPayFlag: String,
    val firstName: String,
    val emailAddress: String,
    val billingZip: String,
    val cvvNumber: String,
    val careAmount: String,
    val cardType: String,
    val creditCardInstCode: String,
    val companyCode: String,
    val brandName: String,
    val isSaveStoreCard: Boolean,
    val isStoredCard: Boolean,
    val nameOfAccount: String,
    val typeOfAccount: String,
    val userUniqueId: String
)
