/*
 * Dagger factory that builds IsLoggedIn from a UserSession. Each get asks the provider for a
 * session at that moment and passes it to newInstance; unlike the dependency-free factories,
 * create returns a new factory on every call.
 */
package com.melroria.framework.common.speks;

import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<UserSession> sessionProvider;

  public IsLoggedIn_Factory(Provider<UserSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IsLoggedIn get() {
    // The provider decides whether this is a shared or a fresh session.
    return newInstance(sessionProvider.get());
  }

  public static IsLoggedIn_Factory create(Provider<UserSession> sessionProvider) {
    return new IsLoggedIn_Factory(sessionProvider);
  }

  public static IsLoggedIn newInstance(UserSession session) {
    return new IsLoggedIn(session);
  }
}
