/*
 * Declares the one method a component implements to inject a ReferralFragment's fields.
 */
package com.melroria.framework.account.ui.referral;

public interface ReferralFragment_GeneratedInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
