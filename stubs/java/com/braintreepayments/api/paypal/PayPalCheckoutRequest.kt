// Stand-in for Braintree PayPal v5's PayPalCheckoutRequest (com.braintreepayments.api.paypal): a
// one-time payment of an amount.
package com.braintreepayments.api.paypal

class PayPalCheckoutRequest(
    val amount: String,
    val hasUserLocationConsent: Boolean,
    val currencyCode: String? = null,
)
