/*
 * Gives the plan-change-required screen its own entry point for the graph-wide exceptions action
 * by returning whatever NavGraphTosDirections.actionGlobalTosExceptions builds.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosPlanChangeRequiredFragmentDirections {
  /**
   * The private constructor leaves only the static method to use.
   */
  private TosPlanChangeRequiredFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
