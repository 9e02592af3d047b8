/*
 * Holds the fully qualified class name that serves as the string map key for the KeyModule entry
 * of MyPlanViewModel.
 */
package com.melroria.framework.account.models.myplan;

public final class MyPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MyPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.models.myplan.MyPlanViewModel";
}
