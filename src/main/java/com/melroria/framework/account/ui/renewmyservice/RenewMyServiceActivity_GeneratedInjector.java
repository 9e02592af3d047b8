/*
 * Declares the one method a component implements to inject a RenewMyServiceActivity.
 */
package com.melroria.framework.account.ui.renewmyservice;

public interface RenewMyServiceActivity_GeneratedInjector {
  void injectRenewMyServiceActivity(RenewMyServiceActivity renewMyServiceActivity);
}
