/*
 * Builds the navigation action from the offer screen to the signup screen. It carries only the
 * action id and passes no arguments.
 */
package com.melroria.framework.billing.ui.amb.offer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class AmbOfferFragmentDirections {
  private AmbOfferFragmentDirections() {
  }

  public static NavDirections actionAmbOfferToAmbSignup() {
    return new ActionOnlyNavDirections(R.id.action_ambOffer_to_ambSignup);
  }
}
