/*
 * Declares the one method through which a DppSubmitFragment instance receives its injected
 * dependencies.
 */
package com.melroria.framework.billing.ui.payment.dpp;

public interface DppSubmitFragment_GeneratedInjector {
  void injectDppSubmitFragment(DppSubmitFragment dppSubmitFragment);
}
