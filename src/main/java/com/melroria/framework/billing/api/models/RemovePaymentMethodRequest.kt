/*
 * Holds the data for a request to remove a payment method.
 */
package com.melroria.framework.billing.api.models

/**
 * Only userUniqueId, companyCode and brandName must be non-null; the other five fields accept
 * null.
 */
data class RemovePaymentMethodRequest (
        val userUniqueId : String,
        val typeOfAccount: String?,
        val onlinePayAccountId: String?,
        val confirmationNumber: String?,
        val transactionId: String?,
        val transactionTS: String?,
        val companyCode: String,
        val brandName: String
)
