/*
 * Declares the single method through which a ReliantUsernameUpdateActivity instance gets its
 * fields injected.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

public interface ReliantUsernameUpdateActivity_GeneratedInjector {
  void injectReliantUsernameUpdateActivity(
      ReliantUsernameUpdateActivity reliantUsernameUpdateActivity);
}
