/*
 * Declares the one method that fills a DashboardFragment's injected fields.
 */
package com.melroria.framework.dashboard.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
