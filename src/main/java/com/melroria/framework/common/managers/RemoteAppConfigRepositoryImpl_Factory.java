/*
 * Creates RemoteAppConfigRepositoryImpl from two providers, one for an AsyncProvider of
 * RemoteAppConfig and one for FirebaseRemoteConfig. get() reads both on each call and hands the
 * results to newInstance, which calls the constructor.
 */
package com.melroria.framework.common.managers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.framework.common.config.RemoteAppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteAppConfigRepositoryImpl_Factory implements Factory<RemoteAppConfigRepositoryImpl> {
  /**
   * A provider of an AsyncProvider, so get() receives the AsyncProvider object itself, not a
   * RemoteAppConfig value.
   */
  private final Provider<AsyncProvider<RemoteAppConfig>> appConfigProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteAppConfigRepositoryImpl_Factory(
      Provider<AsyncProvider<RemoteAppConfig>> appConfigProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.appConfigProvider = appConfigProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteAppConfigRepositoryImpl get() {
    return newInstance(appConfigProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static RemoteAppConfigRepositoryImpl_Factory create(
      Provider<AsyncProvider<RemoteAppConfig>> appConfigProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteAppConfigRepositoryImpl_Factory(appConfigProvider, firebaseRemoteConfigProvider);
  }

  public static RemoteAppConfigRepositoryImpl newInstance(
      AsyncProvider<RemoteAppConfig> appConfigProvider,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Passes the AsyncProvider on as an object; nothing here reads a RemoteAppConfig from it.
    return new RemoteAppConfigRepositoryImpl(appConfigProvider, firebaseRemoteConfig);
  }
}
