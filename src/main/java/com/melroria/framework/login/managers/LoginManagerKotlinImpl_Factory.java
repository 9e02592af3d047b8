/*
 * Dagger factory for LoginManagerKotlinImpl with one LoginService dependency; create wraps the
 * provider, get resolves it and delegates to newInstance, which calls the constructor.
 */
package com.melroria.framework.login.managers;

import com.melroria.framework.common.protocols.LoginService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginManagerKotlinImpl_Factory implements Factory<LoginManagerKotlinImpl> {
  private final Provider<LoginService> loginServiceProvider;

  public LoginManagerKotlinImpl_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Resolves the LoginService provider anew on each call and returns a fresh manager; no instance
   * is cached here.
   */
  @Override
  public LoginManagerKotlinImpl get() {
    return newInstance(loginServiceProvider.get());
  }

  public static LoginManagerKotlinImpl_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new LoginManagerKotlinImpl_Factory(loginServiceProvider);
  }

  public static LoginManagerKotlinImpl newInstance(LoginService loginService) {
    return new LoginManagerKotlinImpl(loginService);
  }
}
