/*
 * Builds navigation actions from the start plan screen to the active, new and inactive customer
 * screens. Each call returns a new action that carries only a resource id and no arguments, so the
 * target screens receive nothing through it.
 */
package com.melroria.framework.account.ui.plan;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.account.R;

public class ReliantPlanStartFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static builders.
   */
  private ReliantPlanStartFragmentDirections() {
  }

  public static NavDirections actionReliantPlanStartFragmentToReliantPlanActiveCustomerFragment() {
    return new ActionOnlyNavDirections(R.id.action_reliantPlanStartFragment_to_reliantPlanActiveCustomerFragment);
  }

  public static NavDirections actionReliantPlanStartFragmentToReliantPlanNewCustomerFragment() {
    return new ActionOnlyNavDirections(R.id.action_reliantPlanStartFragment_to_reliantPlanNewCustomerFragment);
  }

  public static NavDirections actionReliantPlanStartFragmentToReliantPlanInactiveCustomerFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_reliantPlanStartFragment_to_reliantPlanInactiveCustomerFragment);
  }
}
