/*
 * Declares the one method that fills a CustomizeDashboardActivity's injected fields.
 */
package com.melroria.framework.dashboard.ui.dashboard;

public interface CustomizeDashboardActivity_GeneratedInjector {
  void injectCustomizeDashboardActivity(CustomizeDashboardActivity customizeDashboardActivity);
}
