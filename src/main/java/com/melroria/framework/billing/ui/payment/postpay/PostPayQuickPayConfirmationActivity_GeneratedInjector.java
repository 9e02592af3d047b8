/*
 * Hilt_PostPayQuickPayConfirmationActivity casts its component to this interface and passes itself
 * in.
 */
package com.melroria.framework.billing.ui.payment.postpay;

public interface PostPayQuickPayConfirmationActivity_GeneratedInjector {
  void injectPostPayQuickPayConfirmationActivity(
      PostPayQuickPayConfirmationActivity postPayQuickPayConfirmationActivity);
}
