// Stand-in for Braintree PayPal v5's PayPalClient (com.braintreepayments.api.paypal). No network: a
// request is ready to launch when the client has a token, and tokenizing an approved return gives
// the nonce of that approval.
package com.braintreepayments.api.paypal

import android.content.Context
import android.net.Uri

fun interface PayPalPaymentAuthCallback {
    fun onPayPalPaymentAuthRequest(paymentAuthRequest: PayPalPaymentAuthRequest)
}

fun interface PayPalTokenizeCallback {
    fun onPayPalResult(payPalResult: PayPalResult)
}

class PayPalClient(
    context: Context,
    private val authorization: String,
    private val appLinkReturnUrl: Uri,
    private val deepLinkFallbackUrlScheme: String,
) {
    fun createPaymentAuthRequest(
        context: Context,
        payPalRequest: PayPalCheckoutRequest,
        callback: PayPalPaymentAuthCallback,
    ) {
        val result = if (authorization.isBlank()) {
            PayPalPaymentAuthRequest.Failure(IllegalArgumentException("Braintree authorization is empty"))
        } else {
            PayPalPaymentAuthRequest.ReadyToLaunch(payPalRequest)
        }
        callback.onPayPalPaymentAuthRequest(result)
    }

    fun tokenize(paymentAuthResult: PayPalPaymentAuthResult.Success, callback: PayPalTokenizeCallback) {
        callback.onPayPalResult(PayPalResult.Success(PayPalAccountNonce(paymentAuthResult.nonce)))
    }
}
