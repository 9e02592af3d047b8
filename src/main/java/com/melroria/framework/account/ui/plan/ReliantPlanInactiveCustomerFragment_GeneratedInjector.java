/*
 * Contract a component implements to fill a ReliantPlanInactiveCustomerFragment's injected fields.
 */
package com.melroria.framework.account.ui.plan;

public interface ReliantPlanInactiveCustomerFragment_GeneratedInjector {
  void injectReliantPlanInactiveCustomerFragment(
      ReliantPlanInactiveCustomerFragment reliantPlanInactiveCustomerFragment);
}
