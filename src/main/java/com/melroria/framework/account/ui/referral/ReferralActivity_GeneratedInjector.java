/*
 * Declares the one method a component implements to inject a ReferralActivity's fields.
 */
package com.melroria.framework.account.ui.referral;

public interface ReferralActivity_GeneratedInjector {
  void injectReferralActivity(ReferralActivity referralActivity);
}
