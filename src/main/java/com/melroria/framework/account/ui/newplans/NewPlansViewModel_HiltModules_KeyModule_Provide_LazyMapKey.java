/*
 * Holds the same name string as the BindsModule key holder, here for KeyModule's entry, so both
 * maps key NewPlansViewModel identically.
 */
package com.melroria.framework.account.ui.newplans;

public final class NewPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewPlansViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.newplans.NewPlansViewModel";
}
