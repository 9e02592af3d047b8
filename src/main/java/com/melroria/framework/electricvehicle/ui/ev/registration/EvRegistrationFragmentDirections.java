/*
 * Provides the navigation action from the registration screen to the dashboard by wrapping its
 * action id in an argument-free ActionOnlyNavDirections; the private constructor prevents
 * instantiation.
 */
package com.melroria.framework.electricvehicle.ui.ev.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.electricvehicle.R;

public class EvRegistrationFragmentDirections {
  private EvRegistrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEvRegistrationFragmentToEvDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_evRegistrationFragment_to_evDashboardFragment);
  }
}
