/*
 * Holds the fully qualified class name that serves as the string map key for the BindsModule entry
 * of MyPlanViewModel.
 */
package com.melroria.framework.account.models.myplan;

public final class MyPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static MyPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.models.myplan.MyPlanViewModel";
}
