/*
 * Gives the out-of-service-area screen only one action, the graph's global exceptions action, by
 * delegating to NavGraphTosDirections.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosOutOfServiceAreaFragmentDirections {
  private TosOutOfServiceAreaFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
