/*
 * Supplies the navigation directions for leaving the additional-service screen. Two methods wrap a
 * fixed action id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;

public class TosAdditionalServiceFragmentDirections {
  private TosAdditionalServiceFragmentDirections() {
  }

  public static NavDirections actionTosAdditionalServiceToTosNonCommodity() {
    return new ActionOnlyNavDirections(R.id.action_tos_additional_service_to_tos_non_commodity);
  }

  public static NavDirections actionTosAdditionalServiceToTosVerification() {
    return new ActionOnlyNavDirections(R.id.action_tos_additional_service_to_tos_verification);
  }

  /**
   * Forwards to the graph-wide exceptions action, so callers can reach it through this class as
   * well.
   */
  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
