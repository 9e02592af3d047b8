/*
 * Declares the single method that injects dependencies into an AddNewBankAccountFragment.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

public interface AddNewBankAccountFragment_GeneratedInjector {
  void injectAddNewBankAccountFragment(AddNewBankAccountFragment addNewBankAccountFragment);
}
