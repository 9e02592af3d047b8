/*
 * Declares one method that fills the injected fields of a TosAccountTabFragment instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public interface TosAccountTabFragment_GeneratedInjector {
  void injectTosAccountTabFragment(TosAccountTabFragment tosAccountTabFragment);
}
