/*
 * Directions leaving the payment extension screen: two actions to the error and confirmation
 * screens, plus the shared return to the flow root. Neither screen-specific action carries
 * arguments, so each is an ActionOnlyNavDirections wrapping only an action id from R.
 */
package com.melroria.framework.billing.ui.payment.extension;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphPaymentExtensionDirections;
import com.melroria.framework.billing.R;

public class PaymentExtensionFragmentDirections {
    private PaymentExtensionFragmentDirections() {
    }

    public static NavDirections actionPaymentExtensionFragmentToPaymentProgramErrorFragment() {
        // The action id must exist in the navigation graph, or navigating with it fails at
        // runtime.
        return new ActionOnlyNavDirections(R.id.action_paymentExtensionFragment_to_paymentProgramErrorFragment);
    }

    public static NavDirections actionPaymentExtensionFragmentToPaymentExtensionConfirmationFragment() {
        return new ActionOnlyNavDirections(R.id.action_paymentExtensionFragment_to_paymentExtensionConfirmationFragment);
    }

    public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
        // Forwards to the graph-level action so this screen uses the same action as the others.
        return NavGraphPaymentExtensionDirections.actionBackToRootFromPaymentExtensionFlow();
    }
}
