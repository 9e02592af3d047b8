/*
 * Dagger factory for the ThermostatDashboardLoader entry in the DashboardLoader set. get pulls a
 * loader from its provider and passes it, along with the stored module, to the static method. That
 * method calls the module's provides method and rejects a null result.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.thermostat.dashboard.ThermostatDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThermostatLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final ThermostatLibraryModule module;

  private final Provider<ThermostatDashboardLoader> loaderProvider;

  public ThermostatLibraryModule_ProvidesDashboardLoaderFactory(ThermostatLibraryModule module,
      Provider<ThermostatDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    // No caching here: every get asks the provider again, so whether loaders are shared depends on
    // the provider's scope.
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesDashboardLoaderFactory create(
      ThermostatLibraryModule module, Provider<ThermostatDashboardLoader> loaderProvider) {
    return new ThermostatLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDashboardLoader(ThermostatLibraryModule instance,
      ThermostatDashboardLoader loader) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding does
    // not allow null.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
