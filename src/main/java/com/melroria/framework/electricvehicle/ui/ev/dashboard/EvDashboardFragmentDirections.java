/*
 * Holds the navigation action from the EV dashboard to charge settings; it takes no arguments, so
 * the directions object is only the action id.
 */
package com.melroria.framework.electricvehicle.ui.ev.dashboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.electricvehicle.R;

public class EvDashboardFragmentDirections {
  private EvDashboardFragmentDirections() {
  }

  public static NavDirections actionEvDashboardFragmentToEvChargeSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_evDashboardFragment_to_evChargeSettingsFragment);
  }
}
