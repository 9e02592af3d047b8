/*
 * Builds a LoginLibraryConfig through ReliantLocalConfigModule.providesLoginLibraryConfig, feeding
 * it the ReliantLocalConfig from a Provider. The factory keeps no result between calls, so each
 * get() fetches the config and invokes the module anew.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.login.LoginLibraryConfig;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for LoginLibraryConfig from ReliantLocalConfigModule.providesLoginLibraryConfig, built
 * from ReliantLocalConfig.
 */
public final class ReliantLocalConfigModule_ProvidesLoginLibraryConfigFactory implements Factory<LoginLibraryConfig> {
  private final ReliantLocalConfigModule module;

  private final Provider<ReliantLocalConfig> configProvider;

  /**
   * No argument is checked; a null Provider surfaces only on the first get().
   */
  public ReliantLocalConfigModule_ProvidesLoginLibraryConfigFactory(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LoginLibraryConfig get() {
    // The config is looked up at call time, not when the factory was built.
    return providesLoginLibraryConfig(module, configProvider.get());
  }

  public static ReliantLocalConfigModule_ProvidesLoginLibraryConfigFactory create(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    return new ReliantLocalConfigModule_ProvidesLoginLibraryConfigFactory(module, configProvider);
  }

  public static LoginLibraryConfig providesLoginLibraryConfig(ReliantLocalConfigModule instance, ReliantLocalConfig config) {
    // The module's return value passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginLibraryConfig(config));
  }
}
