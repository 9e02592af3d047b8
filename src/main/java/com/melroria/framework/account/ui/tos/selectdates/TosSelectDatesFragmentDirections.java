/*
 * Supplies the navigation actions out of the select-dates screen as NavDirections that carry an
 * action id and no arguments; three use this screen's own action ids, and one forwards to the TOS
 * graph's global exceptions action.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;

public class TosSelectDatesFragmentDirections {
  /**
   * Private constructor: only the static methods are meant to be used.
   */
  private TosSelectDatesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTosSelectDatesToTosVerification() {
    return new ActionOnlyNavDirections(R.id.action_tos_select_dates_to_tos_verification);
  }

  @NonNull
  public static NavDirections actionTosSelectDatesToNonCommodity() {
    return new ActionOnlyNavDirections(R.id.action_tos_select_dates_to_non_commodity);
  }

  @NonNull
  public static NavDirections actionTosSelectDatesToTosAdditionalService() {
    return new ActionOnlyNavDirections(R.id.action_tos_select_dates_to_tos_additional_service);
  }

  @NonNull
  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
