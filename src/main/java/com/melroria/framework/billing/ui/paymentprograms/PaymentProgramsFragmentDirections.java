/*
 * Builds navigation actions that leave the payment programs fragment. Each static factory wraps
 * one action id in argument-free NavDirections for NavController.navigate.
 */
package com.melroria.framework.billing.ui.paymentprograms;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.framework.billing.R;

public class PaymentProgramsFragmentDirections {
  /**
   * The private constructor means only the static factories are used.
   */
  private PaymentProgramsFragmentDirections() {
  }

  public static NavDirections actionPaymentProgramsFragmentToNavGraphPaymentExtension() {
    return new ActionOnlyNavDirections(R.id.action_paymentProgramsFragment_to_nav_graph_payment_extension);
  }

  public static NavDirections actionPaymentProgramsFragmentToNavGraphDpp() {
    return new ActionOnlyNavDirections(R.id.action_paymentProgramsFragment_to_nav_graph_dpp);
  }
}
