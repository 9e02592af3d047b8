/*
 * Dagger factory that builds OkHttpAuthenticator from three injected providers. create wraps the
 * providers, get resolves each one and delegates to newInstance, and newInstance calls the
 * constructor directly, so hand wiring or tests can build an authenticator without any providers.
 */
package com.melroria.framework.login.http;

import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;
import com.melroria.framework.common.protocols.CommonTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OkHttpAuthenticator_Factory implements Factory<OkHttpAuthenticator> {
  private final Provider<CommonTokenProvider> commonTokenProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<AuthAccessTokenProvider> authAccessTokenProvider;

  public OkHttpAuthenticator_Factory(
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    this.commonTokenProvider = commonTokenProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.authAccessTokenProvider = authAccessTokenProvider;
  }

  /**
   * Calls get on every provider each time, so no instance is cached here; each call yields a new
   * authenticator, with dependencies only as shared as their own providers make them.
   */
  @Override
  public OkHttpAuthenticator get() {
    return newInstance(
        commonTokenProvider.get(),
        remoteAppConfigRepositoryProvider.get(),
        authAccessTokenProvider.get());
  }

  public static OkHttpAuthenticator_Factory create(
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    return new OkHttpAuthenticator_Factory(
        commonTokenProvider, remoteAppConfigRepositoryProvider, authAccessTokenProvider);
  }

  /**
   * Argument order mirrors the OkHttpAuthenticator constructor, taking already-resolved
   * dependencies rather than providers.
   */
  public static OkHttpAuthenticator newInstance(
      CommonTokenProvider commonTokenProvider,
      RemoteAppConfigRepository remoteAppConfigRepository,
      AuthAccessTokenProvider authAccessTokenProvider) {
    return new OkHttpAuthenticator(
        commonTokenProvider, remoteAppConfigRepository, authAccessTokenProvider);
  }
}
