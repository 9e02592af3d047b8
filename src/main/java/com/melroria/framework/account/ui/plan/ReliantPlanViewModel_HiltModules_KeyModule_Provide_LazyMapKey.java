/*
 * Holds the view model's class name as the lazy key for KeyModule's marker entry.
 */
package com.melroria.framework.account.ui.plan;

public final class ReliantPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReliantPlanViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.melroria.framework.account.ui.plan.ReliantPlanViewModel";
}
