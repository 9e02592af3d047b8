/*
 * Declares the one method a Hilt component implements to inject a TosPlanChangeRequiredFragment.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

public interface TosPlanChangeRequiredFragment_GeneratedInjector {
  void injectTosPlanChangeRequiredFragment(TosPlanChangeRequiredFragment tosPlanChangeRequiredFragment);
}
