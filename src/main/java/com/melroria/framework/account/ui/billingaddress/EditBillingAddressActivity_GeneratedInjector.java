/*
 * The hook a component implements to inject an EditBillingAddressActivity's fields.
 */
package com.melroria.framework.account.ui.billingaddress;

public interface EditBillingAddressActivity_GeneratedInjector {
  void injectEditBillingAddressActivity(EditBillingAddressActivity editBillingAddressActivity);
}
