/*
 * Yields the CommonLibraryConfig that ReliantLocalConfigModule.providesCommonLibraryConfig derives
 * from ReliantLocalConfig. The module and config Provider are only stored when the factory is
 * made; get() resolves the config and calls the module each time, with no caching here.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for CommonLibraryConfig from ReliantLocalConfigModule.providesCommonLibraryConfig, built
 * from ReliantLocalConfig.
 */
public final class ReliantLocalConfigModule_ProvidesCommonLibraryConfigFactory implements Factory<CommonLibraryConfig> {
  private final ReliantLocalConfigModule module;

  private final Provider<ReliantLocalConfig> configProvider;

  public ReliantLocalConfigModule_ProvidesCommonLibraryConfigFactory(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CommonLibraryConfig get() {
    // Left-to-right evaluation means configProvider is asked before the module runs; if it throws,
    // the module is never called.
    return providesCommonLibraryConfig(module, configProvider.get());
  }

  public static ReliantLocalConfigModule_ProvidesCommonLibraryConfigFactory create(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    return new ReliantLocalConfigModule_ProvidesCommonLibraryConfigFactory(module, configProvider);
  }

  public static CommonLibraryConfig providesCommonLibraryConfig(ReliantLocalConfigModule instance, ReliantLocalConfig config) {
    // Callers that already hold a ReliantLocalConfig can use this directly; a null result from the
    // module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonLibraryConfig(config));
  }
}
