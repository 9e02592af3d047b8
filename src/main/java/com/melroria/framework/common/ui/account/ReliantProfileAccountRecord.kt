/*
 * Read-only account view: boolean flags for plan type and payment setup, plus string invoice,
 * check digit, autopay expiry, billing address and offer code.
 */
package com.melroria.framework.common.ui.account

interface ReliantProfileAccountRecord {
    val isPrePay: Boolean
    val isTouPlan: Boolean
    val isTrulyFreeNightsPlan: Boolean
    val isAutoPay: Boolean
    val isAutoPayByBank: Boolean
    val isPredictable12: Boolean
    val currentInvoiceId: String
    val checkDigit: String
    val autoPayPaymentExpiryDate: String
    val billingAddress: String
    val offerCode : String
}
