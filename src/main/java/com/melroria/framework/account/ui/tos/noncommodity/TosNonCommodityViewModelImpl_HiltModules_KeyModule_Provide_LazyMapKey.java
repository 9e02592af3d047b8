/*
 * Holds the fully qualified class name that keys the KeyModule key-set entry for this view model.
 */
package com.melroria.framework.account.ui.tos.noncommodity;

public final class TosNonCommodityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosNonCommodityViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.noncommodity.TosNonCommodityViewModelImpl"; 
}
