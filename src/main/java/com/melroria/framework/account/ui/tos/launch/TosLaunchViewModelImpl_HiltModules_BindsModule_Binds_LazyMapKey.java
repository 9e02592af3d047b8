package com.melroria.framework.account.ui.tos.launch;

/**
 * Names the view model's class as a string for BindsModule's lazy map key; keepFieldType refers to
 * the type.
 */
public final class TosLaunchViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosLaunchViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.launch.TosLaunchViewModelImpl";
}
