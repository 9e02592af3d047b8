/*
 * Supplies the two navigation actions used from the address-not-found screen. One is an
 * argument-free action to the out-of-service-area screen; the other delegates to
 * NavGraphTosDirections for the global exceptions action.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.NavGraphTosDirections;
import com.melroria.framework.account.R;

public class TosAddressNotFoundErrorFragmentDirections {
  private TosAddressNotFoundErrorFragmentDirections() {
  }

  public static NavDirections actionTosAddressNotFoundToTosOutOfServiceAreaFragment() {
    // ActionOnlyNavDirections carries only this action id and an empty argument bundle, so the
    // target screen receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_tos_address_not_found_to_tosOutOfServiceAreaFragment);
  }

  public static NavDirections actionGlobalTosExceptions() {
    // Delegating keeps this action identical to the one the address-select directions return.
    return NavGraphTosDirections.actionGlobalTosExceptions();
  }
}
