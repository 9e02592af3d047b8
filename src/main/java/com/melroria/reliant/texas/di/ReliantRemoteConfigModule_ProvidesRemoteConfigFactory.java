/*
 * Wraps a Firebase into an AsyncProvider of FirebaseRemoteConfig using
 * ReliantRemoteConfigModule.providesRemoteConfig. The Firebase input matches the Firebase
 * factory's output, and the result is the input type of the RemoteAppConfig factory. get resolves
 * the Firebase, then the static helper calls the module and checks for null.
 */
package com.melroria.reliant.texas.di;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.framework.common.managers.AsyncProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for AsyncProvider<FirebaseRemoteConfig> from
 * ReliantRemoteConfigModule.providesRemoteConfig, built from Firebase.
 */
public final class ReliantRemoteConfigModule_ProvidesRemoteConfigFactory implements Factory<AsyncProvider<FirebaseRemoteConfig>> {
  private final ReliantRemoteConfigModule module;

  private final Provider<Firebase> firebaseProvider;

  public ReliantRemoteConfigModule_ProvidesRemoteConfigFactory(ReliantRemoteConfigModule module, Provider<Firebase> firebaseProvider) {
    this.module = module;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AsyncProvider<FirebaseRemoteConfig> get() {
    // Builds a new holder on every call unless the module itself returns a shared one.
    return providesRemoteConfig(module, firebaseProvider.get());
  }

  public static ReliantRemoteConfigModule_ProvidesRemoteConfigFactory create(ReliantRemoteConfigModule module, Provider<Firebase> firebaseProvider) {
    return new ReliantRemoteConfigModule_ProvidesRemoteConfigFactory(module, firebaseProvider);
  }

  public static AsyncProvider<FirebaseRemoteConfig> providesRemoteConfig(ReliantRemoteConfigModule instance, Firebase firebase) {
    // NullPointerException from Preconditions if providesRemoteConfig returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig(firebase));
  }
}
