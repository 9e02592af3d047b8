/*
 * Declares the one method a Hilt component implements to inject a TosPrepayErrorFragment.
 */
package com.melroria.framework.account.ui.tos.prepayerror;

public interface TosPrepayErrorFragment_GeneratedInjector {
  void injectTosPrepayErrorFragment(TosPrepayErrorFragment tosPrepayErrorFragment);
}
