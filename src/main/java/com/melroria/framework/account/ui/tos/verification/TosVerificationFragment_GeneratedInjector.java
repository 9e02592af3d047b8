/*
 * Lets the dependency graph inject the verification fragment's fields.
 */
package com.melroria.framework.account.ui.tos.verification;

public interface TosVerificationFragment_GeneratedInjector {
  void injectTosVerificationFragment(TosVerificationFragment tosVerificationFragment);
}
