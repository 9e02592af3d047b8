/*
 * Adapts FlextraLibraryModule's providesDashboardLoader method to Dagger's Factory interface, so
 * that a FlextraDashboardLoader is served as a DashboardLoader. Each get pulls a loader from the
 * held provider and passes it, together with the module, to the static helper. The helper calls
 * the module method and rejects a null result through Preconditions.checkNotNullFromProvides. The
 * constructor and create only store the module and the provider.
 */
package com.melroria.framework.flextra;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.flextra.dashboard.FlextraDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final FlextraLibraryModule module;

  private final Provider<FlextraDashboardLoader> loaderProvider;

  public FlextraLibraryModule_ProvidesDashboardLoaderFactory(FlextraLibraryModule module,
      Provider<FlextraDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static FlextraLibraryModule_ProvidesDashboardLoaderFactory create(
      FlextraLibraryModule module, Provider<FlextraDashboardLoader> loaderProvider) {
    return new FlextraLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDashboardLoader(FlextraLibraryModule instance,
      FlextraDashboardLoader loader) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
