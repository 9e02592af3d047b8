/*
 * Dagger factory for the demand response entry in the DashboardLoader set. The constructor or
 * create stores the module and a DemandResponseDashboardLoader provider. get draws a loader on
 * each call and hands both to the static method, which forwards to providesDodDashboardLoader and
 * checks that the result is not null.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.thermostat.dashboard.DemandResponseDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThermostatLibraryModule_ProvidesDodDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final ThermostatLibraryModule module;

  private final Provider<DemandResponseDashboardLoader> loaderProvider;

  public ThermostatLibraryModule_ProvidesDodDashboardLoaderFactory(
      ThermostatLibraryModule module, Provider<DemandResponseDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DashboardLoader get() {
    // Each call obtains a loader afresh from the provider, so this factory holds no instance of
    // its own.
    return providesDodDashboardLoader(module, loaderProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesDodDashboardLoaderFactory create(
      ThermostatLibraryModule module,
      Provider<DemandResponseDashboardLoader> loaderProvider) {
    return new ThermostatLibraryModule_ProvidesDodDashboardLoaderFactory(module, loaderProvider);
  }

  public static DashboardLoader providesDodDashboardLoader(ThermostatLibraryModule instance,
      DemandResponseDashboardLoader loader) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of passing
    // null on to the set.
    return Preconditions.checkNotNullFromProvides(instance.providesDodDashboardLoader(loader));
  }
}
