/*
 * Turns an AsyncProvider of FirebaseRemoteConfig into an AsyncProvider of RemoteAppConfig through
 * ReliantRemoteConfigModule.providesRemoteAppConfigProvider. Its input type is the output of the
 * remote config factory, which itself takes the Firebase from the Firebase factory. Together they
 * form the chain Firebase, then the FirebaseRemoteConfig holder, then the RemoteAppConfig holder.
 * get resolves the input and leaves the module call and null check to the static helper.
 */
package com.melroria.reliant.texas.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.framework.common.config.RemoteAppConfig;
import com.melroria.framework.common.managers.AsyncProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for AsyncProvider<RemoteAppConfig> from
 * ReliantRemoteConfigModule.providesRemoteAppConfigProvider, built from
 * AsyncProvider<FirebaseRemoteConfig>.
 */
public final class ReliantRemoteConfigModule_ProvidesRemoteAppConfigProviderFactory implements Factory<AsyncProvider<RemoteAppConfig>> {
  private final ReliantRemoteConfigModule module;

  /**
   * Yields the asynchronous FirebaseRemoteConfig holder rather than the config itself. Nothing in
   * this class waits on it or reads from it.
   */
  private final Provider<AsyncProvider<FirebaseRemoteConfig>> firebaseRemoteConfigProvider;

  public ReliantRemoteConfigModule_ProvidesRemoteAppConfigProviderFactory(ReliantRemoteConfigModule module, Provider<AsyncProvider<FirebaseRemoteConfig>> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public AsyncProvider<RemoteAppConfig> get() {
    return providesRemoteAppConfigProvider(module, firebaseRemoteConfigProvider.get());
  }

  public static ReliantRemoteConfigModule_ProvidesRemoteAppConfigProviderFactory create(ReliantRemoteConfigModule module, Provider<AsyncProvider<FirebaseRemoteConfig>> firebaseRemoteConfigProvider) {
    return new ReliantRemoteConfigModule_ProvidesRemoteAppConfigProviderFactory(module, firebaseRemoteConfigProvider);
  }

  /**
   * Returns whatever AsyncProvider the module builds and rejects only a null one, with
   * NullPointerException.
   */
  public static AsyncProvider<RemoteAppConfig> providesRemoteAppConfigProvider(ReliantRemoteConfigModule instance, AsyncProvider<FirebaseRemoteConfig> firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteAppConfigProvider(firebaseRemoteConfig));
  }
}
