/*
 * Declares the one method a component uses to fill AccountServicesActivity fields.
 */
package com.melroria.framework.billing.ui.accountservices;

public interface AccountServicesActivity_GeneratedInjector {
  void injectAccountServicesActivity(AccountServicesActivity accountServicesActivity);
}
