/*
 * Exposes the TOS graph's global exceptions action from this screen by forwarding to
 * NavGraphTosDirections; the private constructor leaves only the static method.
 */
package com.melroria.framework.account.ui.tos.exceptions;

import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;

public class TosExceptionsFragmentDirections {
  private TosExceptionsFragmentDirections() {
  }

  public static NavDirections actionGlobalTosExceptions() {
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
