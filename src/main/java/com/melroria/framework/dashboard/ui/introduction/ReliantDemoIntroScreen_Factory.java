/*
 * Builds ReliantDemoIntroScreen objects for dependency injection: get() pulls a UserSession from
 * the held provider on each call and passes it to newInstance, which runs the screen's
 * constructor. create() only wraps a provider in a new factory.
 */
package com.melroria.framework.dashboard.ui.introduction;

import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantDemoIntroScreen_Factory implements Factory<ReliantDemoIntroScreen> {
  private final Provider<UserSession> userSessionProvider;

  public ReliantDemoIntroScreen_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ReliantDemoIntroScreen get() {
    // The factory keeps no instance, so every call builds a separate screen.
    return newInstance(userSessionProvider.get());
  }

  public static ReliantDemoIntroScreen_Factory create(Provider<UserSession> userSessionProvider) {
    return new ReliantDemoIntroScreen_Factory(userSessionProvider);
  }

  public static ReliantDemoIntroScreen newInstance(UserSession userSession) {
    return new ReliantDemoIntroScreen(userSession);
  }
}
