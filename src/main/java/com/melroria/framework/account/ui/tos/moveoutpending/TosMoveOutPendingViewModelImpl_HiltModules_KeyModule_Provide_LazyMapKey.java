/*
 * Holds the view model's fully qualified class name, the lazy class key used by KeyModule, paired
 * with a static field typed as that class.
 */
package com.melroria.framework.account.ui.tos.moveoutpending;

@SuppressWarnings("unchecked")
public final class TosMoveOutPendingViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static TosMoveOutPendingViewModelImpl keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.moveoutpending.TosMoveOutPendingViewModelImpl";
}
