/*
 * Contract a component implements to fill a ReliantPlanStartFragment's injected fields.
 */
package com.melroria.framework.account.ui.plan;

public interface ReliantPlanStartFragment_GeneratedInjector {
  void injectReliantPlanStartFragment(ReliantPlanStartFragment reliantPlanStartFragment);
}
