/*
 * Exposes the navigation actions for TosEnrollmentCompleteFragment. Its only action forwards to
 * the TOS nav graph's global exceptions action, so this fragment navigates with the graph-level
 * action.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosEnrollmentCompleteFragmentDirections {
  private TosEnrollmentCompleteFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
