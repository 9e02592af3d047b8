/*
 * Holds a single static NavDirections factory wrapping
 * action_back_to_root_from_payment_extension_flow with no arguments, and has a private
 * constructor, so it cannot be instantiated.
 */
package com.melroria.framework.billing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphPaymentExtensionDirections {
  private NavGraphPaymentExtensionDirections() {
  }

  public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
    return new ActionOnlyNavDirections(R.id.action_back_to_root_from_payment_extension_flow);
  }
}
