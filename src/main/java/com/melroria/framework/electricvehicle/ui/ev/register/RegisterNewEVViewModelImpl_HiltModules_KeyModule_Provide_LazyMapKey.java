/*
 * Holds the class name string used as KeyModule's lazy map key, plus a static field of that type.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

public final class RegisterNewEVViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static RegisterNewEVViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.electricvehicle.ui.ev.register.RegisterNewEVViewModelImpl";
}
