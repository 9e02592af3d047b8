/*
 * Provides the Set<DashboardLoader> binding: get() obtains a StandardTilesDashboardLoader from its
 * provider and hands it to providesDashboardLoader on the stored DashboardLibraryModule, whose
 * returned set becomes the binding's value.
 */
package com.melroria.framework.dashboard;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.dashboard.dashboard.StandardTilesDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class DashboardLibraryModule_ProvidesDashboardLoaderFactory implements Factory<Set<DashboardLoader>> {
  private final DashboardLibraryModule module;

  /**
   * This provider is queried once per get() call, so each set built receives whatever loader
   * instance the provider's scope yields.
   */
  private final Provider<StandardTilesDashboardLoader> standardTilesDashboardLoaderProvider;

  public DashboardLibraryModule_ProvidesDashboardLoaderFactory(DashboardLibraryModule module,
      Provider<StandardTilesDashboardLoader> standardTilesDashboardLoaderProvider) {
    this.module = module;
    this.standardTilesDashboardLoaderProvider = standardTilesDashboardLoaderProvider;
  }

  @Override
  public Set<DashboardLoader> get() {
    return providesDashboardLoader(module, standardTilesDashboardLoaderProvider.get());
  }

  public static DashboardLibraryModule_ProvidesDashboardLoaderFactory create(
      DashboardLibraryModule module,
      Provider<StandardTilesDashboardLoader> standardTilesDashboardLoaderProvider) {
    return new DashboardLibraryModule_ProvidesDashboardLoaderFactory(module, standardTilesDashboardLoaderProvider);
  }

  /**
   * Static path for callers that already hold a loader; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null instead of a set.
   */
  public static Set<DashboardLoader> providesDashboardLoader(DashboardLibraryModule instance,
      StandardTilesDashboardLoader standardTilesDashboardLoader) {
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(standardTilesDashboardLoader));
  }
}
