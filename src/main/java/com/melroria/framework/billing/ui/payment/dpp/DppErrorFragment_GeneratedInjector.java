/*
 * Declares the one method through which a DppErrorFragment instance receives its injected
 * dependencies.
 */
package com.melroria.framework.billing.ui.payment.dpp;

public interface DppErrorFragment_GeneratedInjector {
  void injectDppErrorFragment(DppErrorFragment dppErrorFragment);
}
