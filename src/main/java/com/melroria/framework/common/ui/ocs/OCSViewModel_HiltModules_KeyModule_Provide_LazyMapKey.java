/*
 * Records OCSViewModel's fully qualified name as the lazy class key for the key-set entry.
 */
package com.melroria.framework.common.ui.ocs;

public final class OCSViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OCSViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.common.ui.ocs.OCSViewModel";
}
