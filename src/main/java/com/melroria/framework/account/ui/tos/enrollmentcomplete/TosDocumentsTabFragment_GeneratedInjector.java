/*
 * Declares one method that fills the injected fields of a TosDocumentsTabFragment instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public interface TosDocumentsTabFragment_GeneratedInjector {
  void injectTosDocumentsTabFragment(TosDocumentsTabFragment tosDocumentsTabFragment);
}
