/*
 * Holds AlertsViewModel's qualified class name as a string key; keepFieldType keeps that type
 * referenced.
 */
package com.melroria.framework.account.ui.alerts;

public final class AlertsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlertsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.alerts.AlertsViewModel";
}
