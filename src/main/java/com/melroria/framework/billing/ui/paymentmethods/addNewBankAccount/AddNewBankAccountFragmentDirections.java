/*
 * Builds navigation directions for AddNewBankAccountFragment. Its one action carries no arguments
 * and uses the navigateToCurrentPaymentMethods action id.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class AddNewBankAccountFragmentDirections {
  private AddNewBankAccountFragmentDirections() {
  }

  public static NavDirections navigateToCurrentPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.navigateToCurrentPaymentMethods);
  }
}
