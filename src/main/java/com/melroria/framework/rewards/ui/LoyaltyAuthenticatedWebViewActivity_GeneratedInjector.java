/*
 * Declares the one method a component exposes to inject a LoyaltyAuthenticatedWebViewActivity's
 * members.
 */
package com.melroria.framework.rewards.ui;

public interface LoyaltyAuthenticatedWebViewActivity_GeneratedInjector {
  void injectLoyaltyAuthenticatedWebViewActivity(
      LoyaltyAuthenticatedWebViewActivity loyaltyAuthenticatedWebViewActivity);
}
