/*
 * Gives the prepay error screen its own entry point for the graph-wide exceptions action by
 * returning NavGraphTosDirections.actionGlobalTosExceptions.
 */
package com.melroria.framework.account.ui.tos.prepayerror;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosPrepayErrorFragmentDirections {
  /**
   * The private constructor leaves only the static method to use.
   */
  private TosPrepayErrorFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
