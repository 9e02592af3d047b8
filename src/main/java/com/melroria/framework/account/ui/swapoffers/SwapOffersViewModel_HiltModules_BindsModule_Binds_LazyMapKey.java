/*
 * Names SwapOffersViewModel as a string key for the binds module's lazy map entry; the typed field
 * keeps the class referenced.
 */
package com.melroria.framework.account.ui.swapoffers;

public  final class SwapOffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.swapoffers.SwapOffersViewModel";

   static SwapOffersViewModel keepFieldType;
}
