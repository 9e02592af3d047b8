/*
 * Turns a CommonLibraryConfig into an AnalyticsContext through the module's
 * provideAnalyticsContext, resolving the config from configProvider each time get() is called.
 */
package com.melroria.reliant.texas.di;

import analytics.framework.context.AnalyticsContext;
import com.melroria.framework.common.CommonLibraryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for AnalyticsContext from ReliantAppModule.provideAnalyticsContext, built from
 * CommonLibraryConfig.
 */
public final class ReliantAppModule_ProvideAnalyticsContextFactory implements Factory<AnalyticsContext> {
  private final ReliantAppModule module;

  /**
   * Read only inside get(), so the config is requested on demand and once per produced context.
   */
  private final Provider<CommonLibraryConfig> configProvider;

  public ReliantAppModule_ProvideAnalyticsContextFactory(ReliantAppModule module, Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsContext get() {
    return provideAnalyticsContext(module, configProvider.get());
  }

  public static ReliantAppModule_ProvideAnalyticsContextFactory create(ReliantAppModule module, Provider<CommonLibraryConfig> configProvider) {
    return new ReliantAppModule_ProvideAnalyticsContextFactory(module, configProvider);
  }

  /**
   * Lets callers build the context from a config they already hold; a null context from the module
   * is turned into a NullPointerException.
   */
  public static AnalyticsContext provideAnalyticsContext(ReliantAppModule instance, CommonLibraryConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContext(config));
  }
}
