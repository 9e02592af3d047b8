/*
 * Contract a component implements to fill a ReliantPlanActiveCustomerFragment's injected fields.
 */
package com.melroria.framework.account.ui.plan;

public interface ReliantPlanActiveCustomerFragment_GeneratedInjector {
  void injectReliantPlanActiveCustomerFragment(
      ReliantPlanActiveCustomerFragment reliantPlanActiveCustomerFragment);
}
