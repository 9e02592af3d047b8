/*
 * Offers the two navigation actions that leave the start screen: one toward the dashboard and one
 * toward the destination named registerNewEVFragment. Each static method wraps an action id in an
 * argument-free ActionOnlyNavDirections, and the private constructor blocks instantiation.
 */
package com.melroria.framework.electricvehicle.ui.ev.start;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.electricvehicle.R;

public class EvStartFragmentDirections {
  private EvStartFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEvStartFragmentToEvDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_evStartFragment_to_evDashboardFragment);
  }

  @NonNull
  public static NavDirections actionEvStartFragmentToRegisterNewEVFragment() {
    return new ActionOnlyNavDirections(R.id.action_evStartFragment_to_registerNewEVFragment);
  }
}
