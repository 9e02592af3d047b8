/*
 * Holds the view model's class name as the lazy key for BindsModule's map entry.
 */
package com.melroria.framework.account.ui.plan;

public final class ReliantPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReliantPlanViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.melroria.framework.account.ui.plan.ReliantPlanViewModel";
}
