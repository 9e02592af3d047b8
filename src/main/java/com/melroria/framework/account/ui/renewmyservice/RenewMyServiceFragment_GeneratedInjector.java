/*
 * Declares the one method a component implements to inject a RenewMyServiceFragment.
 */
package com.melroria.framework.account.ui.renewmyservice;

public interface RenewMyServiceFragment_GeneratedInjector {
  void injectRenewMyServiceFragment(RenewMyServiceFragment renewMyServiceFragment);
}
