/*
 * Holds FaqViewModel's fully qualified name as a string, matching the lazy class key used by
 * BindsModule.
 */
package com.melroria.framework.support.ui.faqs;

public final class FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.support.ui.faqs.FaqViewModel";
  static FaqViewModel keepFieldType;
}
