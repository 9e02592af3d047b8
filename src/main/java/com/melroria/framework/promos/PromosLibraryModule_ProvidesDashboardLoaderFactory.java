/*
 * Supplies the dashboard loader contribution. get() asks the loader provider for a
 * PromosDashboardLoader, passes it through the module's providesDashboardLoader and rejects a null
 * result. The constructor and create() only store the module and the provider.
 */
package com.melroria.framework.promos;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.promos.dashboard.PromosDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} that provides a {@link DashboardLoader} from the {@link PromosLibraryModule}.
 */
public final class PromosLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final PromosLibraryModule module;

  /**
   * This provider is resolved inside each get(), not at construction, so the loader is not built
   * until it is first requested.
   */
  private final Provider<PromosDashboardLoader> loaderProvider;

  public PromosLibraryModule_ProvidesDashboardLoaderFactory(
      PromosLibraryModule module, Provider<PromosDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static PromosLibraryModule_ProvidesDashboardLoaderFactory create(
      PromosLibraryModule module, Provider<PromosDashboardLoader> loaderProvider) {
    return new PromosLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDashboardLoader(
      PromosLibraryModule instance, PromosDashboardLoader loader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Because the module method is not marked nullable, a null here counts as an error.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
