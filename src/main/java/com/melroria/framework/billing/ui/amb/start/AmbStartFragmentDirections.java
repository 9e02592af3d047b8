/*
 * Builds the navigation actions that leave the start screen. Each static method wraps one fixed
 * action id in an ActionOnlyNavDirections, which carries no arguments; the private constructor
 * keeps the class a static holder.
 */
package com.melroria.framework.billing.ui.amb.start;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class AmbStartFragmentDirections {
  private AmbStartFragmentDirections() {
  }

  public static NavDirections actionAmbStartToAmbStatus() {
    return new ActionOnlyNavDirections(R.id.action_ambStart_to_ambStatus);
  }

  public static NavDirections actionAmbStartToAmbOffer() {
    return new ActionOnlyNavDirections(R.id.action_ambStart_to_ambOffer);
  }
}
