/*
 * Supplies the DashboardLoader contribution from SolarLibraryModule. get() takes a
 * SolarDashboardLoader from its provider, passes it through the module's providesDashboardLoader
 * method and rejects a null result. The static create and providesDashboardLoader methods let
 * callers build the factory, or call the module method, without holding a factory instance.
 */
package com.melroria.framework.solar;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.solar.dashboard.SolarDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolarLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final SolarLibraryModule module;

  private final Provider<SolarDashboardLoader> loaderProvider;

  public SolarLibraryModule_ProvidesDashboardLoaderFactory(SolarLibraryModule module,
      Provider<SolarDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static SolarLibraryModule_ProvidesDashboardLoaderFactory create(SolarLibraryModule module,
      Provider<SolarDashboardLoader> loaderProvider) {
    return new SolarLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDashboardLoader(SolarLibraryModule instance,
      SolarDashboardLoader loader) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
