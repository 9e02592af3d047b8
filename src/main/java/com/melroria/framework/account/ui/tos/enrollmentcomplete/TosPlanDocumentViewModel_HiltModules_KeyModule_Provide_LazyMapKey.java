/*
 * Names TosPlanDocumentViewModel as a string for the KeyModule key-set entry, so the entry can be
 * keyed without loading the class.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public final class TosPlanDocumentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enrollmentcomplete.TosPlanDocumentViewModel";

   static TosPlanDocumentViewModel keepFieldType;
}
