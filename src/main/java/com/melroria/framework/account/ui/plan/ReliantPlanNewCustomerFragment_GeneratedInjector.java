/*
 * Contract a component implements to fill a ReliantPlanNewCustomerFragment's injected fields.
 */
package com.melroria.framework.account.ui.plan;

public interface ReliantPlanNewCustomerFragment_GeneratedInjector {
  void injectReliantPlanNewCustomerFragment(
      ReliantPlanNewCustomerFragment reliantPlanNewCustomerFragment);
}
