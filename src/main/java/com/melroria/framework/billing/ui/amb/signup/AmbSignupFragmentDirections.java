/*
 * Builds the three navigation actions that lead from the signup screen to the status, info and
 * thank-you screens. Each is an ActionOnlyNavDirections that holds just its action id, so none of
 * them passes arguments.
 */
package com.melroria.framework.billing.ui.amb.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class AmbSignupFragmentDirections {
  private AmbSignupFragmentDirections() {
  }

  public static NavDirections actionAmbSignupToAmbStatus() {
    return new ActionOnlyNavDirections(R.id.action_ambSignup_to_ambStatus);
  }

  public static NavDirections actionAmbSignupToAmbInfo() {
    return new ActionOnlyNavDirections(R.id.action_ambSignup_to_ambInfo);
  }

  public static NavDirections actionAmbSignupToAmbThankYou() {
    return new ActionOnlyNavDirections(R.id.action_ambSignup_to_ambThankYou);
  }
}
