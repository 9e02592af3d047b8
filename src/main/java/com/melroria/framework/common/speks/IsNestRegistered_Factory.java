/*
 * Dagger factory that builds IsNestRegistered from a UserSession. Each get fetches a session from
 * the provider at call time and hands it to newInstance, and create builds a new factory on every
 * call rather than sharing one.
 */
package com.melroria.framework.common.speks;

import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNestRegistered_Factory implements Factory<IsNestRegistered> {
  private final Provider<UserSession> sessionProvider;

  public IsNestRegistered_Factory(Provider<UserSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IsNestRegistered get() {
    // Whether each call sees the same session depends on the provider's scope.
    return newInstance(sessionProvider.get());
  }

  public static IsNestRegistered_Factory create(Provider<UserSession> sessionProvider) {
    return new IsNestRegistered_Factory(sessionProvider);
  }

  public static IsNestRegistered newInstance(UserSession session) {
    return new IsNestRegistered(session);
  }
}
