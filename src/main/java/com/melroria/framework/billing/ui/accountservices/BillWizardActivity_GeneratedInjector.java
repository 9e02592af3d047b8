/*
 * Declares the one method a component uses to fill BillWizardActivity fields.
 */
package com.melroria.framework.billing.ui.accountservices;

public interface BillWizardActivity_GeneratedInjector {
  void injectBillWizardActivity(BillWizardActivity billWizardActivity);
}
