/*
 * Gives the past-due screen only one action, the graph's global exceptions action, by delegating
 * to NavGraphTosDirections.
 */
package com.melroria.framework.account.ui.tos.pastdueerror;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosPastDueErrorFragmentDirections {
  private TosPastDueErrorFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
