/*
 * Hook through which the dependency graph injects fields into TosExceptionsFragment.
 */
package com.melroria.framework.account.ui.tos.exceptions;

public interface TosExceptionsFragment_GeneratedInjector {
  void injectTosExceptionsFragment(TosExceptionsFragment tosExceptionsFragment);
}
