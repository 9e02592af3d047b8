// Stand-in for Braintree PayPal v5's PayPalLauncher (com.braintreepayments.api.paypal). There is no
// browser step here: launching records the request and starts a pending request, and the return to
// the app reports no result unless a test has approved it through PayPalStandIn.
package com.braintreepayments.api.paypal

import android.content.Intent
import androidx.activity.ComponentActivity
import java.util.UUID

class PayPalLauncher {
    fun launch(activity: ComponentActivity, paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch): PayPalPendingRequest {
        PayPalStandIn.lastRequest = paymentAuthRequest.request
        return PayPalPendingRequest.Started("paypal-pending-" + UUID.randomUUID())
    }

    fun handleReturnToApp(pendingRequest: PayPalPendingRequest.Started, intent: Intent): PayPalPaymentAuthResult {
        val nonce = PayPalStandIn.approvedNonce ?: return PayPalPaymentAuthResult.NoResult
        PayPalStandIn.approvedNonce = null
        return PayPalPaymentAuthResult.Success(nonce)
    }
}

/**
 * Test control of the PayPal stand-in. By default no payment is approved: a return to the app
 * yields [PayPalPaymentAuthResult.NoResult].
 */
object PayPalStandIn {
    /** The nonce the next return to the app approves with; used once. */
    @JvmStatic
    var approvedNonce: String? = null

    /** The request of the last launch. */
    @JvmStatic
    var lastRequest: PayPalCheckoutRequest? = null
}
