/*
 * Holds one bank payment as an immutable value: account identifiers, amount, payment date, bank
 * details and whether to store the bank.
 */
package com.melroria.framework.billing.api.models

/**
 * Declares all seven BasePaymentRequest fields but does not implement it, so it is not accepted
 * where that type is required.
 */
data class BankPaymentRequest(val userUniqueId: String, val contractAccountNumber: String, val businessPartnerNumber: String, val paymentAmount: String,
                         val bankRoutingNumber: String, val bankAccountNumber: String, val nickName: String,
                         val isSaveStoredBank: Boolean, val paymentDate: String, val emailAddress: String,
                         val bankAccountType: String, val lastThreeDigits: String, val contractAccountName: String,
                         val caCheckDigit: String, val nameOfAccount: String, val typeOfAccount: String, val careAmount: String, val companyCode: String, val brandName: String)
