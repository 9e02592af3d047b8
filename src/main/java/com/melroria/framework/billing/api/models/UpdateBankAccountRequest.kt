/*
 * Holds one bank-account update as a single value; four fields (online pay account id, routing
 * number, account number, account name) may be null, and every other field must be given.
 */
package com.melroria.framework.billing.api.models

/**
 * As a data class, equals, hashCode and copy cover all fourteen fields.
 */
data class UpdateBankAccountRequest(
    val userUniqueId: String,
    val onlinePayAccountId: String?,
    val typeOfAccount: String,
    val bankAccountType: String,
    val bankRoutingNo: String?,
    val bankAccountNo: String?,
    val nameOfAccount: String?,
    val nickName: String,
    val confirmationNo: String,
    val companyCode: String,
    val brandName: String,
    val defaultPaymentFlg: String,
    val transactionId: String,
    val transactionTS: String
)
