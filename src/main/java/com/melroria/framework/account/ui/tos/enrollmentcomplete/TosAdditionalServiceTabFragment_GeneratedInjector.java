/*
 * Declares one method that fills the injected fields of a TosAdditionalServiceTabFragment
 * instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public interface TosAdditionalServiceTabFragment_GeneratedInjector {
  void injectTosAdditionalServiceTabFragment(TosAdditionalServiceTabFragment tosAdditionalServiceTabFragment);
}
