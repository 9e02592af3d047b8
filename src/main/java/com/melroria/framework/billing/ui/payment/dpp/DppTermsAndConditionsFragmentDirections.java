/*
 * Builds the navigation actions from the DPP terms screen. Accepting leads to the quick-pay dialog
 * with no arguments. Leaving uses the graph-wide back-to-root action shared by the other DPP
 * screens.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.NavGraphDppDirections;
import com.melroria.framework.billing.R;

public class DppTermsAndConditionsFragmentDirections {
  private DppTermsAndConditionsFragmentDirections() {
  }

  public static NavDirections actionDppTermsAndConditionsFragmentToDppQuickPayDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_dppTermsAndConditionsFragment_to_dppQuickPayDialogFragment);
  }

  public static NavDirections actionBackToRootFromDppFlow() {
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }
}
