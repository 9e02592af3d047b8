/*
 * Holds the view model's fully qualified name, used as the lazy key of the key-set entry, with a
 * typed field keeping the class referenced.
 */
package com.melroria.framework.billing.ui.payment.extension;

public final class PaymentExtensionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentExtensionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.payment.extension.PaymentExtensionViewModel";
}
