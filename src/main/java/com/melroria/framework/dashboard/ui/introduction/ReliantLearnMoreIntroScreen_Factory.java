/*
 * Factory for ReliantLearnMoreIntroScreen. get() takes a UserSession from the stored provider and
 * builds a screen through newInstance, which calls the injected constructor directly. create()
 * wraps a provider in a new factory without resolving it.
 */
package com.melroria.framework.dashboard.ui.introduction;

import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantLearnMoreIntroScreen_Factory implements Factory<ReliantLearnMoreIntroScreen> {
  private final Provider<UserSession> userSessionProvider;

  public ReliantLearnMoreIntroScreen_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ReliantLearnMoreIntroScreen get() {
    // Each call yields a separate screen object.
    return newInstance(userSessionProvider.get());
  }

  public static ReliantLearnMoreIntroScreen_Factory create(
      Provider<UserSession> userSessionProvider) {
    return new ReliantLearnMoreIntroScreen_Factory(userSessionProvider);
  }

  public static ReliantLearnMoreIntroScreen newInstance(UserSession userSession) {
    return new ReliantLearnMoreIntroScreen(userSession);
  }
}
