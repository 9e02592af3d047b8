package com.melroria.framework.account.ui.tos.moveoutpending;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

/**
 * Represents the actions available from the move out pending page
 */
public class TosMoveOutPendingFragmentDirections {
  private TosMoveOutPendingFragmentDirections() {
  }

  /**
   * Delegates to the graph-wide action, so this page and the rest of the graph share one
   * exceptions route.
   */
  @NonNull
  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
