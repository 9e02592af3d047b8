/*
 * Builds PasswordLessLoginServiceImpl objects for Dagger's dependency injection. create wraps four
 * providers in a factory, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. newInstance can also be called directly with
 * ready-made values, bypassing the providers. The factory keeps no state beyond the four providers
 * it was given, and newInstance always uses new, so every get() yields a separate service object.
 */
package com.melroria.framework.login.services;

import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.login.api.PasswordLessLoginApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordLessLoginServiceImpl_Factory
    implements Factory<PasswordLessLoginServiceImpl> {
  /**
   * The four providers are stored in the same order as the service constructor's parameters, which
   * get() follows when it passes their values along.
   */
  private final Provider<MelroZoConfig> melroZoConfigProvider;

  private final Provider<PasswordLessLoginApi> passwordLessLoginApiProvider;

  private final Provider<RemoteAppConfigRepository> remoteConfigProvider;

  private final Provider<LoginService> loginServiceProvider;

  public PasswordLessLoginServiceImpl_Factory(
      Provider<MelroZoConfig> melroZoConfigProvider,
      Provider<PasswordLessLoginApi> passwordLessLoginApiProvider,
      Provider<RemoteAppConfigRepository> remoteConfigProvider,
      Provider<LoginService> loginServiceProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get() runs.
    this.melroZoConfigProvider = melroZoConfigProvider;
    this.passwordLessLoginApiProvider = passwordLessLoginApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public PasswordLessLoginServiceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order config,
    // passwordless API, remote config, login service. If one of them throws, the providers after
    // it are never called and no service is built.
    return newInstance(
        melroZoConfigProvider.get(),
        passwordLessLoginApiProvider.get(),
        remoteConfigProvider.get(),
        loginServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; the providers are kept as
   * given, with no null checks.
   */
  public static PasswordLessLoginServiceImpl_Factory create(
      Provider<MelroZoConfig> melroZoConfigProvider,
      Provider<PasswordLessLoginApi> passwordLessLoginApiProvider,
      Provider<RemoteAppConfigRepository> remoteConfigProvider,
      Provider<LoginService> loginServiceProvider) {
    return new PasswordLessLoginServiceImpl_Factory(
        melroZoConfigProvider,
        passwordLessLoginApiProvider,
        remoteConfigProvider,
        loginServiceProvider);
  }

  public static PasswordLessLoginServiceImpl newInstance(
      MelroZoConfig melroZoConfig,
      PasswordLessLoginApi passwordLessLoginApi,
      RemoteAppConfigRepository remoteConfig,
      LoginService loginService) {
    // All four parameter types differ, so passing them to the constructor in the wrong order would
    // not compile.
    return new PasswordLessLoginServiceImpl(
        melroZoConfig, passwordLessLoginApi, remoteConfig, loginService);
  }
}
