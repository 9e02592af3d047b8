/*
 * The hook a component implements to inject a RenewalFragment's fields.
 */
package com.melroria.framework.account.ui.cdprenewal;

public interface RenewalFragment_GeneratedInjector {
  void injectRenewalFragment(RenewalFragment renewalFragment);
}
