/*
 * Holds FaqViewModel's fully qualified name as a string, matching the lazy class key used by
 * KeyModule.
 */
package com.melroria.framework.support.ui.faqs;

public final class FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.support.ui.faqs.FaqViewModel";
  static FaqViewModel keepFieldType;
}
