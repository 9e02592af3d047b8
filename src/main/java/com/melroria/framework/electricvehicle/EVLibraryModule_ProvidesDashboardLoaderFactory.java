/*
 * Supplies the DashboardLoader binding from EVLibraryModule. get() obtains an EVDashboardLoader
 * from its provider and passes it, together with the module, to the static
 * providesDashboardLoader, which calls the module's method of the same name. The result goes
 * through checkNotNullFromProvides, so a null returned by the module raises an exception instead
 * of being injected.
 */
package com.melroria.framework.electricvehicle;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.electricvehicle.dashboard.EVDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EVLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final EVLibraryModule module;

  private final Provider<EVDashboardLoader> loaderProvider;

  public EVLibraryModule_ProvidesDashboardLoaderFactory(EVLibraryModule module,
      Provider<EVDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static EVLibraryModule_ProvidesDashboardLoaderFactory create(EVLibraryModule module,
      Provider<EVDashboardLoader> loaderProvider) {
    return new EVLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDashboardLoader(EVLibraryModule instance,
      EVDashboardLoader loader) {
    // The module decides what DashboardLoader to return for the given EV loader, and this method
    // only forwards to it.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
