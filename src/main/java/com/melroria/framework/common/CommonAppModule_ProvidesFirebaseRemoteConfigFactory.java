/*
 * Produces the FirebaseRemoteConfig instance through CommonAppModule.providesFirebaseRemoteConfig,
 * which receives the library's CommonLibraryConfig.
 */
package com.melroria.framework.common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final CommonAppModule module;

  // Named settings here, but it supplies the same CommonLibraryConfig type that the API factories
  // take as config.
  private final Provider<CommonLibraryConfig> settingsProvider;

  public CommonAppModule_ProvidesFirebaseRemoteConfigFactory(CommonAppModule module,
      Provider<CommonLibraryConfig> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module, settingsProvider.get());
  }

  public static CommonAppModule_ProvidesFirebaseRemoteConfigFactory create(CommonAppModule module,
      Provider<CommonLibraryConfig> settingsProvider) {
    return new CommonAppModule_ProvidesFirebaseRemoteConfigFactory(module, settingsProvider);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(CommonAppModule instance,
      CommonLibraryConfig settings) {
    // The module call runs on every get(); a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig(settings));
  }
}
