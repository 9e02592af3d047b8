/*
 * Gives the RHS-enrolled error screen its own entry point for the graph-wide exceptions action by
 * returning NavGraphTosDirections.actionGlobalTosExceptions.
 */
package com.melroria.framework.account.ui.tos.rhserror;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosRhsEnrolledErrorFragmentDirections {
  /**
   * The private constructor leaves only the static method to use.
   */
  private TosRhsEnrolledErrorFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
