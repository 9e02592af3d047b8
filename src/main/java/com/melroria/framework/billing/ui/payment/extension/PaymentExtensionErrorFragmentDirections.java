/*
 * Directions for the error screen, which offers only the return to the root of the payment
 * extension flow.
 */
package com.melroria.framework.billing.ui.payment.extension;

import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphPaymentExtensionDirections;

public class PaymentExtensionErrorFragmentDirections {
    private PaymentExtensionErrorFragmentDirections() {
    }

    public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
        // Forwards to the graph-level action so this screen uses the same action as the others.
        return NavGraphPaymentExtensionDirections.actionBackToRootFromPaymentExtensionFlow();
    }
}
