/*
 * Fields for submitting a PayPal payment, all mutable and non-null except contractAccountNumber.
 */
package com.melroria.framework.billing.providers.texas.services.models

data class PaypalSubmitRequest(
    var brandName: String, var businessPartnerNumber: String, var companyCode: String, var contractAccountNumber: String?, var emailAddress: String,
    var payPalAuthId: String, var paymentAmount: String, var userUniqueId: String
)
