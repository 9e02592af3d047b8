/*
 * Gives one argument-free navigation action, action_back_to_root_from_dpp_flow, and hides the
 * constructor so the class is only used statically.
 */
package com.melroria.framework.billing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphDppDirections {
  private NavGraphDppDirections() {
  }

  public static NavDirections actionBackToRootFromDppFlow() {
    return new ActionOnlyNavDirections(R.id.action_back_to_root_from_dpp_flow);
  }
}
