/*
 * Holds the view model's class name as a string, for the lazy class key used by BindsModule's
 * binding. keepFieldType keeps a reference to the type.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

public final class ViewBillDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ViewBillDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsViewModel";
}
