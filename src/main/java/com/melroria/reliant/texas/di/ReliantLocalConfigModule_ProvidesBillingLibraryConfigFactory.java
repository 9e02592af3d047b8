/*
 * Produces a BillingLibraryConfig by passing ReliantLocalConfig to
 * ReliantLocalConfigModule.providesBillingLibraryConfig. Construction, by constructor or create,
 * only stores the module and the config Provider; the work happens in get(), which asks the
 * Provider and the module again on every call.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.billing.BillingLibraryConfig;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for BillingLibraryConfig from ReliantLocalConfigModule.providesBillingLibraryConfig,
 * built from ReliantLocalConfig.
 */
public final class ReliantLocalConfigModule_ProvidesBillingLibraryConfigFactory implements Factory<BillingLibraryConfig> {
  private final ReliantLocalConfigModule module;

  private final Provider<ReliantLocalConfig> configProvider;

  public ReliantLocalConfigModule_ProvidesBillingLibraryConfigFactory(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BillingLibraryConfig get() {
    // configProvider is read here rather than in the constructor, so the config is resolved
    // lazily, once per get().
    return providesBillingLibraryConfig(module, configProvider.get());
  }

  public static ReliantLocalConfigModule_ProvidesBillingLibraryConfigFactory create(ReliantLocalConfigModule module, Provider<ReliantLocalConfig> configProvider) {
    return new ReliantLocalConfigModule_ProvidesBillingLibraryConfigFactory(module, configProvider);
  }

  public static BillingLibraryConfig providesBillingLibraryConfig(ReliantLocalConfigModule instance, ReliantLocalConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBillingLibraryConfig(config));
  }
}
