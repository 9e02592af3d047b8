/*
 * Dagger factory for PasswordLessLoginManagerImpl taking one PasswordLessLoginService provider.
 * create stores the provider, get resolves it and hands the service to newInstance, and
 * newInstance constructs the manager directly, usable without any provider.
 */
package com.melroria.framework.login.managers;

import com.melroria.framework.common.protocols.PasswordLessLoginService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordLessLoginManagerImpl_Factory implements Factory<PasswordLessLoginManagerImpl> {
  private final Provider<PasswordLessLoginService> passwordLessLoginServiceProvider;

  public PasswordLessLoginManagerImpl_Factory(
      Provider<PasswordLessLoginService> passwordLessLoginServiceProvider) {
    this.passwordLessLoginServiceProvider = passwordLessLoginServiceProvider;
  }

  /**
   * Each call resolves the service provider again and builds a separate manager, since the factory
   * holds no instance between calls.
   */
  @Override
  public PasswordLessLoginManagerImpl get() {
    return newInstance(passwordLessLoginServiceProvider.get());
  }

  public static PasswordLessLoginManagerImpl_Factory create(
      Provider<PasswordLessLoginService> passwordLessLoginServiceProvider) {
    return new PasswordLessLoginManagerImpl_Factory(passwordLessLoginServiceProvider);
  }

  public static PasswordLessLoginManagerImpl newInstance(
      PasswordLessLoginService passwordLessLoginService) {
    return new PasswordLessLoginManagerImpl(passwordLessLoginService);
  }
}
