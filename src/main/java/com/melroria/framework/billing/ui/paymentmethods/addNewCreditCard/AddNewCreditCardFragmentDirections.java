/*
 * Builds the navigation request that leaves the add-credit-card screen for the current payment
 * methods list. It carries only an action id and no arguments.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class AddNewCreditCardFragmentDirections {
  private AddNewCreditCardFragmentDirections() {
  }

  public static NavDirections navigateToCurrentPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.navigateToCurrentPaymentMethods);
  }
}
