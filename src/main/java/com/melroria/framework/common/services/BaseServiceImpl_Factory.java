/*
 * Builds BaseServiceImpl for Dagger from a single UserSession provider. get() reads the provider
 * each time and passes the session to the constructor through newInstance.
 */
package com.melroria.framework.common.services;

import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseServiceImpl_Factory implements Factory<BaseServiceImpl> {
  private final Provider<UserSession> userSessionProvider;

  public BaseServiceImpl_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BaseServiceImpl get() {
    return newInstance(userSessionProvider.get());
  }

  public static BaseServiceImpl_Factory create(Provider<UserSession> userSessionProvider) {
    return new BaseServiceImpl_Factory(userSessionProvider);
  }

  /**
   * Static so that a caller already holding a session can build the service without a factory.
   */
  public static BaseServiceImpl newInstance(UserSession userSession) {
    return new BaseServiceImpl(userSession);
  }
}
