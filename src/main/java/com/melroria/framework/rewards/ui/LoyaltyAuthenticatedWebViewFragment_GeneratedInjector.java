/*
 * Declares the one method a component exposes to inject a LoyaltyAuthenticatedWebViewFragment's
 * members.
 */
package com.melroria.framework.rewards.ui;

public interface LoyaltyAuthenticatedWebViewFragment_GeneratedInjector {
  void injectLoyaltyAuthenticatedWebViewFragment(
      LoyaltyAuthenticatedWebViewFragment loyaltyAuthenticatedWebViewFragment);
}
