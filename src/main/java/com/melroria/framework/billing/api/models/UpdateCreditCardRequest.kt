/*
 * Holds the data sent to update a stored credit card: account and card details, expiry, zip code,
 * transaction identifiers and a default-payment flag, all as strings.
 */
package com.melroria.framework.billing.api.models

/**
 * Fields typed String? may be null, but every other value must be supplied.
 */
data class UpdateCreditCardRequest(
    val userUniqueId: String,
    val onlinePayAccountId: String?,
    val typeOfAccount: String,
    val nameOfAccount: String?,
    val nickName: String,
    val creditCardInstCode: String,
    val creditCardToken: String?,
    val ccExpirationMonth: String?,
    val ccExpirationYear: String?,
    val zipCode: String?,
    val confirmationNo: String,
    val inCardSecurityNo: String,
    val inCCFirstTwo: String?,
    val inCCLastFour: String?,
    val transactionId: String,
    val transactionTS: String,
    val defaultPaymentFlg: String,
    val companyCode: String,
    val brandName: String,
)
