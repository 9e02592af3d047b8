/*
 * Holds the view model's class name for KeyModule's lazy class key. keepFieldType keeps a
 * reference to the type.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

public final class ViewBillDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ViewBillDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsViewModel";
}
