/*
 * Supplies a ReliantAccountConfig, the type returned by
 * ReliantLocalConfigModule.providesSCWLibraryConfig, from the ReliantLocalConfig given by
 * configProvider. Only references are stored at construction; every get() reads configProvider and
 * calls the module once more, with nothing cached.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.account.ReliantAccountConfig;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ReliantAccountConfig from ReliantLocalConfigModule.providesSCWLibraryConfig, built
 * from ReliantLocalConfig.
 */
public final class ReliantLocalConfigModule_ProvidesSCWLibraryConfigFactory implements Factory<ReliantAccountConfig> {
  private final ReliantLocalConfigModule module;

  private final Provider<ReliantLocalConfig> configProvider;

  public ReliantLocalConfigModule_ProvidesSCWLibraryConfigFactory(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ReliantAccountConfig get() {
    // The config is resolved before the module runs, so a throwing configProvider stops the call
    // before the module is reached.
    return providesSCWLibraryConfig(module, configProvider.get());
  }

  public static ReliantLocalConfigModule_ProvidesSCWLibraryConfigFactory create(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    return new ReliantLocalConfigModule_ProvidesSCWLibraryConfigFactory(module, configProvider);
  }

  public static ReliantAccountConfig providesSCWLibraryConfig(ReliantLocalConfigModule instance, ReliantLocalConfig config) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSCWLibraryConfig(config));
  }
}
