/*
 * Pairs the same AlertsViewModel class-name string key with a static field that keeps that type
 * referenced.
 */
package com.melroria.framework.account.ui.alerts;

public final class AlertsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlertsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.alerts.AlertsViewModel";
}
