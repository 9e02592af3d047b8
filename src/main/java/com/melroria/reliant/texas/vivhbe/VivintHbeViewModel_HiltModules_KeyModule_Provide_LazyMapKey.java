/*
 * Names the view model class as a string key for KeyModule's key-set entry.
 */
package com.melroria.reliant.texas.vivhbe;

public final class VivintHbeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  static VivintHbeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.reliant.texas.vivhbe.VivintHbeViewModel";
}
