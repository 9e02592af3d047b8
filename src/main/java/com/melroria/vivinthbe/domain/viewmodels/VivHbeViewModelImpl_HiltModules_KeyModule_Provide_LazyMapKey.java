/*
 * Holds the class name that serves as the lazy map key for the key-set entry.
 */
package com.melroria.vivinthbe.domain.viewmodels;

public final class VivHbeViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static VivHbeViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModelImpl";
}
