/*
 * Declares the hook a Dagger component uses to inject an EditCreditCardFragment.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

public interface EditCreditCardFragment_GeneratedInjector {
  void injectEditCreditCardFragment(EditCreditCardFragment editCreditCardFragment);
}
