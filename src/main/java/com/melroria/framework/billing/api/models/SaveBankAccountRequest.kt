/*
 * Immutable request model that gathers a user's bank account details for saving.
 */
package com.melroria.framework.billing.api.models

/**
 * Every field is a non-null String, including the transaction timestamp and the default-payment
 * flag.
 */
data class SaveBankAccountRequest(
    val userUniqueId: String,
    val typeOfAccount: String,
    val bankAccountType: String,
    val nameOfAccount: String,
    val nickName: String,
    val bankRoutingNumber: String,
    val bankAccountToken: String,
    val confirmationNo: String,
    val bankAccountLastThree: String,
    val transactionId: String,
    val transactionTS: String,
    val defaultPaymentFlg: String,
    val companyCode: String,
    val brandName: String
)
