/*
 * Hands Dagger an AccountLibraryConfig derived from ReliantLocalConfig by
 * ReliantLocalConfigModule.providesAccountLibraryConfig. The factory stores the module and a
 * config Provider; each get() reads the Provider and reruns the module method, caching nothing.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.account.AccountLibraryConfig;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for AccountLibraryConfig from ReliantLocalConfigModule.providesAccountLibraryConfig,
 * built from ReliantLocalConfig.
 */
public final class ReliantLocalConfigModule_ProvidesAccountLibraryConfigFactory implements Factory<AccountLibraryConfig> {
  private final ReliantLocalConfigModule module;

  private final Provider<ReliantLocalConfig> configProvider;

  /**
   * Stores both arguments unchecked; a null configProvider fails only when get() runs.
   */
  public ReliantLocalConfigModule_ProvidesAccountLibraryConfigFactory(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AccountLibraryConfig get() {
    // The ReliantLocalConfig is fetched at call time, so the module sees whatever configProvider
    // yields for this call.
    return providesAccountLibraryConfig(module, configProvider.get());
  }

  public static ReliantLocalConfigModule_ProvidesAccountLibraryConfigFactory create(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    return new ReliantLocalConfigModule_ProvidesAccountLibraryConfigFactory(module, configProvider);
  }

  public static AccountLibraryConfig providesAccountLibraryConfig(ReliantLocalConfigModule instance, ReliantLocalConfig config) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountLibraryConfig(config));
  }
}
