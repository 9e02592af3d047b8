/*
 * Holds an autopay request that is paid by card, with the card's token, type, expiry, CVV, account
 * name and zip code.
 */
package com.melroria.framework.billing.api.models

/**
 * Adds seven card-specific values to BasePaymentRequest's seven overridden fields, and
 * isStoredCard is the only Boolean among them.
 */
data class AutoPayCreditCardRequest(
    override val businessPartnerNumber: String,
    override val contractAccountNumber: String,
    override val caCheckDigit: String,
    override val contractAccountName: String,
    val cardType: String,
    val creditCardToken: String,
    val expirationDate: String,
    val nameOnAccount: String,
    val zipCode: String,
    override val emailAddress: String,
    val isStoredCard: Boolean,
    val cvvNumber: String,
    override val companyCode: String,
    override val brandName: String,
) : BasePaymentRequest
