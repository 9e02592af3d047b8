/*
 * Records the view model's fully qualified class name as a string, matching KeyModule's key,
 * alongside a static field of that type.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror;

public final class TosAddressNotFoundErrorViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.addressnotfounderror.TosAddressNotFoundErrorViewModelImpl";

  static TosAddressNotFoundErrorViewModelImpl keepFieldType;
}
