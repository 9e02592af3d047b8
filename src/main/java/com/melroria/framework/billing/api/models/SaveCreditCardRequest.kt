/*
 * Holds the data for saving a credit card: user and account identity, a card token with partial
 * digits and expiry, and transaction and confirmation details.
 */
package com.melroria.framework.billing.api.models

/**
 * The nullable card fields may be left null, while all the others must be supplied.
 */
data class SaveCreditCardRequest(
    val userUniqueId: String,
    val typeOfAccount: String,
    val nameOfAccount: String?,
    val nickName: String,
    val ccInstituteCode: String?,
    val ccToken: String?,
    val ccExpirationMonth: String?,
    val ccExpirationYear: String?,
    val zipCode: String?,
    val confirmationNo: String,
    val ccSecurityNo: String?,
    val ccFirstTwo: String?,
    val ccLastFour: String?,
    val transactionId: String,
    val transactionTS: String,
    val defaultPaymentFlg: String,
    val companyCode: String,
    val brandName: String
)
