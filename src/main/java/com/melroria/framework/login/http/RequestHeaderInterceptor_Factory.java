/*
 * Dagger factory that builds RequestHeaderInterceptor from six providers. get resolves five of
 * them immediately and passes them to newInstance, which calls the constructor directly; the
 * VersionManager provider alone is handed over unresolved, so the interceptor decides when to
 * obtain it. create is the static entry for building the factory from providers.
 */
package com.melroria.framework.login.http;

import android.content.Context;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.managers.VersionManager;
import com.melroria.framework.common.protocols.CommonTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestHeaderInterceptor_Factory implements Factory<RequestHeaderInterceptor> {
  /**
   * Kept as a provider all the way into the interceptor rather than resolved in get.
   */
  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<CommonTokenProvider> commonTokenProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpAuthenticator> authenticatorProvider;

  public RequestHeaderInterceptor_Factory(
      Provider<VersionManager> versionManagerProvider,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpAuthenticator> authenticatorProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.commonTokenProvider = commonTokenProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Each call resolves the other providers anew and builds a new interceptor; nothing is cached
   * here. Passing the dagger.internal.Provider where newInstance declares a javax.inject.Provider
   * compiles only because the former is a subtype of the latter.
   */
  @Override
  public RequestHeaderInterceptor get() {
    return newInstance(
        versionManagerProvider,
        commonTokenProvider.get(),
        commonSharedPreferencesProvider.get(),
        remoteAppConfigRepositoryProvider.get(),
        contextProvider.get(),
        authenticatorProvider.get());
  }

  /**
   * Only stores the six providers; nothing is resolved until get is called.
   */
  public static RequestHeaderInterceptor_Factory create(
      Provider<VersionManager> versionManagerProvider,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<OkHttpAuthenticator> authenticatorProvider) {
    return new RequestHeaderInterceptor_Factory(
        versionManagerProvider,
        commonTokenProvider,
        commonSharedPreferencesProvider,
        remoteAppConfigRepositoryProvider,
        contextProvider,
        authenticatorProvider);
  }

  /**
   * Takes the VersionManager dependency as a javax.inject.Provider so its resolution is deferred
   * to the interceptor, while the other five arrive as resolved instances in the constructor's
   * order.
   */
  public static RequestHeaderInterceptor newInstance(
      javax.inject.Provider<VersionManager> versionManager,
      CommonTokenProvider commonTokenProvider,
      CommonSharedPreferences commonSharedPreferences,
      RemoteAppConfigRepository remoteAppConfigRepository,
      Context context,
      OkHttpAuthenticator authenticator) {
    return new RequestHeaderInterceptor(
        versionManager,
        commonTokenProvider,
        commonSharedPreferences,
        remoteAppConfigRepository,
        context,
        authenticator);
  }
}
