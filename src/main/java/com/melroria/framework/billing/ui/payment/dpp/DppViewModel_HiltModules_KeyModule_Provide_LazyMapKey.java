/*
 * Names DppViewModel as the string key for its key-module map entry, with a static field typed as
 * the class.
 */
package com.melroria.framework.billing.ui.payment.dpp;

public final class DppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.payment.dpp.DppViewModel";
}
