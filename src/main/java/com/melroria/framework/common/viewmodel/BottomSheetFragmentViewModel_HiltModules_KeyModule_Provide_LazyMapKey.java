package com.melroria.framework.common.viewmodel;

// Re-export the @Lazy map key for com.melroria.framework.common.viewmodel.BottomSheetFragmentViewModel used in
// the map of this module.
public final class BottomSheetFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the class so shrinking does not remove or rename it while the key string
   * still names it.
   */
  static BottomSheetFragmentViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.melroria.framework.common.viewmodel.BottomSheetFragmentViewModel";
}
