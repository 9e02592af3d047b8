/*
 * Dagger factory that exposes the library's concrete dashboard loader under the shared
 * DashboardLoader interface. get takes a loader from its provider, passes it to the module's
 * provides method, and null-checks the result before returning it.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.vivint.dashboard.VivintDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VivintLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final VivintLibraryModule module;

  private final Provider<VivintDashboardLoader> loaderProvider;

  public VivintLibraryModule_ProvidesDashboardLoaderFactory(VivintLibraryModule module,
      Provider<VivintDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    // The loader provider is asked on every get, so any reuse of the loader depends on how that
    // provider is bound.
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static VivintLibraryModule_ProvidesDashboardLoaderFactory create(VivintLibraryModule module,
      Provider<VivintDashboardLoader> loaderProvider) {
    return new VivintLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDashboardLoader(VivintLibraryModule instance,
      VivintDashboardLoader loader) {
    // Throws if the module method returns null, so a null loader is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
