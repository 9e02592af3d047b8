/*
 * Holds NewPlansViewModel's fully qualified name as the lazy map key for BindsModule's binding;
 * the typed field keeps that class referenced.
 */
package com.melroria.framework.account.ui.newplans;

public final class NewPlansViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewPlansViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.newplans.NewPlansViewModel";
}
