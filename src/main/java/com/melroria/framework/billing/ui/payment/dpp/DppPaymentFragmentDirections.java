/*
 * Builds the navigation actions reachable from the DPP payment screen. The forward action to the
 * submit screen carries no arguments. The back-to-root action delegates to the graph-wide action,
 * so every DPP screen's back-to-root resolves to the same destination.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphDppDirections;
import com.melroria.framework.billing.R;

public class DppPaymentFragmentDirections {
  private DppPaymentFragmentDirections() {
  }

  public static NavDirections actionDppPaymentFragmentToDppPaymentSubmitFragment() {
    return new ActionOnlyNavDirections(R.id.action_dppPaymentFragment_to_dppPaymentSubmitFragment);
  }

  /**
   * Delegates rather than naming its own id, so a change to the graph-level action applies here
   * too.
   */
  public static NavDirections actionBackToRootFromDppFlow() {
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }
}
