/*
 * Builds navigation requests from the add-payment-method screen to either the new credit card form
 * or the bank account form. Each request carries only its action id.
 */
package com.melroria.framework.billing.ui.paymentmethods.addpayment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class AddPaymentMethodsFragmentDirections {
  private AddPaymentMethodsFragmentDirections() {
  }

  public static NavDirections navigateToAddNewCreditCard() {
    return new ActionOnlyNavDirections(R.id.navigateToAddNewCreditCard);
  }

  public static NavDirections navigateToAddBankAccount() {
    return new ActionOnlyNavDirections(R.id.navigateToAddBankAccount);
  }
}
