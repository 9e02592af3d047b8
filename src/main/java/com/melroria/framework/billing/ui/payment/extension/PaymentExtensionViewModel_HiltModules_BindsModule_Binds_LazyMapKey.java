/*
 * Holds the view model's fully qualified name, used as the lazy key of the binds entry, along with
 * a field of that type so the class stays referenced.
 */
package com.melroria.framework.billing.ui.payment.extension;

public final class PaymentExtensionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentExtensionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.payment.extension.PaymentExtensionViewModel";
}
