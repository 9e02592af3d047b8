/*
 * Exposes navigation actions for the ToS graph; the only one is the global action to the ToS
 * exceptions destination, which carries no arguments.
 */
package com.melroria.framework.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphTosDirections {
  private NavGraphTosDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return new ActionOnlyNavDirections(R.id.action_global_tos_exceptions);
  }
}
