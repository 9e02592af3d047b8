/*
 * Common account and contact fields shared by payment requests, so code can handle those requests
 * through one type.
 */
package com.melroria.framework.billing.api.models

interface BasePaymentRequest {
    val contractAccountNumber: String
    val businessPartnerNumber: String
    val caCheckDigit: String
    val contractAccountName: String
    val emailAddress: String
    val companyCode: String
    val brandName: String
}
