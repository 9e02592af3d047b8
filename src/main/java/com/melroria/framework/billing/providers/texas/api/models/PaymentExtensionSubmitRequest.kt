/*
 * Holds eight non-null String fields for a payment extension submission, with the extension date
 * and due amount kept as String values.
 */
package com.melroria.framework.billing.providers.texas.api.models

data class PaymentExtensionSubmitRequest(
        val businessPartnerNumber: String,
        val contractAccountNumber: String,
        val contractAccountName: String ,
        val paymentExtensionDate: String,
        val paymentExtDueAmt: String,
        val emailAddress: String,
        val companyCode: String ,
        val brandName: String
)
