/*
 * Holds an autopay request that is paid from a bank account.
 */
package com.melroria.framework.billing.api.models

/**
 * The seven overridden fields come from BasePaymentRequest; the routing number and account token
 * are the only bank-specific values.
 */
data class AutoPayBankRequest(
    override val businessPartnerNumber: String,
    override val contractAccountNumber: String,
    override val caCheckDigit: String,
    override val contractAccountName: String,
    val bankRoutingNumber: String,
    val bankAccountToken: String,
    override val emailAddress: String,
    override val companyCode: String,
    override val brandName: String
) : BasePaymentRequest
