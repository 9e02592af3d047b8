/*
 * The hook a component implements to inject a RenewalActivity's fields.
 */
package com.melroria.framework.account.ui.cdprenewal;

public interface RenewalActivity_GeneratedInjector {
  void injectRenewalActivity(RenewalActivity renewalActivity);
}
