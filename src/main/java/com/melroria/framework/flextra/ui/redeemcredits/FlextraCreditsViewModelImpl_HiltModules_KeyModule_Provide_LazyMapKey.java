package com.melroria.framework.flextra.ui.redeemcredits;

/**
 * Holds the view model's class name, used as the lazy map key for the key-set entry.
 */
public final class FlextraCreditsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static FlextraCreditsViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModelImpl";
}
