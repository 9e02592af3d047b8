/*
 * Static factories for the navigation actions that leave the non-commodity screen; each returns
 * NavDirections with no arguments, which a NavController can navigate with.
 */
package com.melroria.framework.account.ui.tos.noncommodity;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;

public class TosNonCommodityFragmentDirections {
  private TosNonCommodityFragmentDirections() {
  }

  public static NavDirections actionTosNonCommodityToTosVerification() {
    return new ActionOnlyNavDirections(R.id.action_tos_non_commodity_to_tos_verification);
  }

  /**
   * Delegates to the graph-wide global action, so this screen and the rest of the graph use the
   * same action id.
   */
  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
