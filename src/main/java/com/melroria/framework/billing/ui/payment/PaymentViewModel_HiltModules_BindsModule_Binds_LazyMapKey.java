/*
 * Holds, as a string, the fully qualified PaymentViewModel class name that serves as the lazy
 * class key for the BindsModule binding.
 */
package com.melroria.framework.billing.ui.payment;

public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.payment.PaymentViewModel";
}
