/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule map
 * entry.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

public final class CurrentPaymentMethodsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.paymentmethods.current.CurrentPaymentMethodsViewModelImpl";

  static CurrentPaymentMethodsViewModelImpl keepFieldType;
}
