/*
 * Lets the Hilt component inject fields into the add-credit-card fragment.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard;

public interface AddNewCreditCardFragment_GeneratedInjector {
  void injectAddNewCreditCardFragment(AddNewCreditCardFragment addNewCreditCardFragment);
}
