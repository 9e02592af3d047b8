/*
 * Lets a Hilt component inject the fields of PaymentProgramsFragment.
 */
package com.melroria.framework.billing.ui.paymentprograms;

public interface PaymentProgramsFragment_GeneratedInjector {
  void injectPaymentProgramsFragment(PaymentProgramsFragment paymentProgramsFragment);
}
