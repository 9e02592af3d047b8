/*
 * Declares the one method through which a DppQuickPayDialogFragment instance receives its injected
 * dependencies.
 */
package com.melroria.framework.billing.ui.payment.dpp;

public interface DppQuickPayDialogFragment_GeneratedInjector {
  void injectDppQuickPayDialogFragment(DppQuickPayDialogFragment dppQuickPayDialogFragment);
}
