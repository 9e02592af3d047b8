/*
 * Holds the fully qualified class name that serves as the string map key for the KeyModule entry
 * of SearchViewModel.
 */
package com.melroria.framework.account.model.tos.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.model.tos.search.SearchViewModel";
}
