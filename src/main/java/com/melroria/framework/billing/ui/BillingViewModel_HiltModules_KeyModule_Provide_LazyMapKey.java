/*
 * Holds BillingViewModel's class name as the lazy map key for the KeyModule entry.
 */
package com.melroria.framework.billing.ui;

public final class BillingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BillingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.BillingViewModel";
}
