/*
 * Dagger factory for AuthCaptureManagerImpl that supplies a user session and the auth capture API.
 * create stores the two providers, get resolves them when called, and newInstance calls the
 * constructor with the session first and the API second.
 */
package com.melroria.framework.common.managers;

import com.melroria.framework.common.api.AuthCaptureApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthCaptureManagerImpl_Factory implements Factory<AuthCaptureManagerImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<AuthCaptureApi> authCaptureApiProvider;

  public AuthCaptureManagerImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<AuthCaptureApi> authCaptureApiProvider) {
    this.userSessionProvider = userSessionProvider;
    this.authCaptureApiProvider = authCaptureApiProvider;
  }

  @Override
  public AuthCaptureManagerImpl get() {
    // Resolves the session provider on each call, so each new manager gets whatever session the
    // provider yields at that moment.
    return newInstance(userSessionProvider.get(), authCaptureApiProvider.get());
  }

  public static AuthCaptureManagerImpl_Factory create(Provider<UserSession> userSessionProvider,
      Provider<AuthCaptureApi> authCaptureApiProvider) {
    return new AuthCaptureManagerImpl_Factory(userSessionProvider, authCaptureApiProvider);
  }

  public static AuthCaptureManagerImpl newInstance(UserSession userSession,
      AuthCaptureApi authCaptureApi) {
    return new AuthCaptureManagerImpl(userSession, authCaptureApi);
  }
}
