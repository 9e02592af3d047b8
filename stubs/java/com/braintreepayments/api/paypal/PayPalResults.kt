// Stand-in for Braintree PayPal v5's request and result types (com.braintreepayments.api.paypal):
// PayPalPaymentAuthRequest, PayPalPendingRequest, PayPalPaymentAuthResult, PayPalResult and
// PayPalAccountNonce.
package com.braintreepayments.api.paypal

/** What [PayPalClient.createPaymentAuthRequest] hands back: a request ready for the browser, or why not. */
sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch internal constructor(internal val request: PayPalCheckoutRequest) : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

/** What [PayPalLauncher.launch] hands back; a started request is kept as its string while the app waits. */
sealed class PayPalPendingRequest {
    class Started(val pendingRequestString: String) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

/** What the return from the browser step carries. */
sealed class PayPalPaymentAuthResult {
    class Success internal constructor(internal val nonce: String) : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
}

/** What [PayPalClient.tokenize] hands back. */
sealed class PayPalResult {
    class Success(val nonce: PayPalAccountNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    object Cancel : PayPalResult()
}

/** The one-time token of an approved PayPal payment, sent to the merchant's server to take it. */
class PayPalAccountNonce(val string: String)
