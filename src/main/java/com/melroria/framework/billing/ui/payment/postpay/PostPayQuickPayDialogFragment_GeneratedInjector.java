/*
 * Declares the one method through which a component injects a PostPayQuickPayDialogFragment.
 */
package com.melroria.framework.billing.ui.payment.postpay;

public interface PostPayQuickPayDialogFragment_GeneratedInjector {
  void injectPostPayQuickPayDialogFragment(
      PostPayQuickPayDialogFragment postPayQuickPayDialogFragment);
}
