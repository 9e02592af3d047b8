/*
 * Supplies VersionService by reading a FirebaseRemoteConfig from its provider on each get and
 * passing it to the module's providesVersionService. The remote config object is the only argument
 * the module method receives. The static method performs the same call, including the null check,
 * when a config is already available.
 */
package com.melroria.framework.common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.framework.common.services.VersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonAppModule_ProvidesVersionServiceFactory implements Factory<VersionService> {
  private final CommonAppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CommonAppModule_ProvidesVersionServiceFactory(CommonAppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VersionService get() {
    return providesVersionService(module, remoteConfigProvider.get());
  }

  public static CommonAppModule_ProvidesVersionServiceFactory create(CommonAppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CommonAppModule_ProvidesVersionServiceFactory(module, remoteConfigProvider);
  }

  public static VersionService providesVersionService(CommonAppModule instance,
      FirebaseRemoteConfig remoteConfig) {
    // Throws if the module method returns null rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionService(remoteConfig));
  }
}
