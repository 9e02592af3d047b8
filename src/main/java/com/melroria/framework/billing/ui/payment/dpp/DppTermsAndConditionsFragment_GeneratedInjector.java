/*
 * Declares the one method through which a DppTermsAndConditionsFragment instance receives its
 * injected dependencies.
 */
package com.melroria.framework.billing.ui.payment.dpp;

public interface DppTermsAndConditionsFragment_GeneratedInjector {
  void injectDppTermsAndConditionsFragment(
      DppTermsAndConditionsFragment dppTermsAndConditionsFragment);
}
