/*
 * Holds the class name that serves as the lazy map key for the binds entry.
 */
package com.melroria.vivinthbe.domain.viewmodels;

public final class VivHbeViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static VivHbeViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModelImpl";
}
