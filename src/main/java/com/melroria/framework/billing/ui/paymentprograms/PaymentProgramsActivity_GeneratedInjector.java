/*
 * Lets a Hilt component inject the fields of PaymentProgramsActivity.
 */
package com.melroria.framework.billing.ui.paymentprograms;

public interface PaymentProgramsActivity_GeneratedInjector {
  void injectPaymentProgramsActivity(PaymentProgramsActivity paymentProgramsActivity);
}
