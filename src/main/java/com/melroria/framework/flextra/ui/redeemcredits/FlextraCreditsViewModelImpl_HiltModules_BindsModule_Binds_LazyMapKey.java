package com.melroria.framework.flextra.ui.redeemcredits;

/**
 * Holds the view model's class name, used as the lazy map key for its binding.
 */
public final class FlextraCreditsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static FlextraCreditsViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModelImpl";
}
