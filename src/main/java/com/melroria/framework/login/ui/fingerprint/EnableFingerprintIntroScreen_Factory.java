/*
 * Builds EnableFingerprintIntroScreen instances for the dependency graph from a user session
 * provider and a login preferences provider. get asks both providers afresh and constructs a new
 * screen on every call. newInstance is the plain constructor call for callers that already hold
 * both values, and create just wraps the two providers.
 */
package com.melroria.framework.login.ui.fingerprint;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.login.LoginSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableFingerprintIntroScreen_Factory implements Factory<EnableFingerprintIntroScreen> {
  private final Provider<UserSession> sessionProvider;

  private final Provider<LoginSharedPreferences> preferencesProvider;

  public EnableFingerprintIntroScreen_Factory(Provider<UserSession> sessionProvider,
      Provider<LoginSharedPreferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnableFingerprintIntroScreen get() {
    // Provider order matches the screen constructor: session first, then preferences.
    return newInstance(sessionProvider.get(), preferencesProvider.get());
  }

  public static EnableFingerprintIntroScreen_Factory create(
      Provider<UserSession> sessionProvider, Provider<LoginSharedPreferences> preferencesProvider) {
    return new EnableFingerprintIntroScreen_Factory(sessionProvider, preferencesProvider);
  }

  public static EnableFingerprintIntroScreen newInstance(UserSession session,
      LoginSharedPreferences preferences) {
    return new EnableFingerprintIntroScreen(session, preferences);
  }
}
