/*
 * Names the view model class as a string key for BindsModule's map entry.
 */
package com.melroria.reliant.texas.vivhbe;

public final class VivintHbeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  static VivintHbeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.reliant.texas.vivhbe.VivintHbeViewModel";
}
