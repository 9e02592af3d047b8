/*
 * Provides a DashboardLoader: get() resolves a ReliantUsageDashboardLoader and passes it to the
 * module's providesDashboardLoader, which chooses what is returned as the DashboardLoader.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.usagelegacy.dashboard.ReliantUsageDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DashboardLoader from ReliantAppModule.providesDashboardLoader, built from
 * ReliantUsageDashboardLoader.
 */
public final class ReliantAppModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final ReliantAppModule module;

  /**
   * Source of the concrete loader; asked once per get() call.
   */
  private final Provider<ReliantUsageDashboardLoader> loaderProvider;

  public ReliantAppModule_ProvidesDashboardLoaderFactory(ReliantAppModule module, Provider<ReliantUsageDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Resolves the loader and calls the module together, with no stored result, so repeated calls
   * repeat both steps.
   */
  @Override
  public DashboardLoader get() {
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static ReliantAppModule_ProvidesDashboardLoaderFactory create(ReliantAppModule module, Provider<ReliantUsageDashboardLoader> loaderProvider) {
    return new ReliantAppModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here.
   */
  public static DashboardLoader providesDashboardLoader(ReliantAppModule instance, ReliantUsageDashboardLoader loader) {
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
