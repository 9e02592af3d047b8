/*
 * Declares the hook that injects an EditBankAccountFragment's dependencies.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

public interface EditBankAccountFragment_GeneratedInjector {
  void injectEditBankAccountFragment(EditBankAccountFragment editBankAccountFragment);
}
