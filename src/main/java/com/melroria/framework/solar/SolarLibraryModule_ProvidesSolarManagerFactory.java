/*
 * Connects the SolarManager interface to SolarManagerImpl. get() takes an implementation from its
 * provider and returns it through the module's providesSolarManager, failing on null. This factory
 * holds no instance itself, so whether one SolarManager is reused depends on the scoping wrapper
 * placed around it.
 */
package com.melroria.framework.solar;

import com.melroria.framework.solar.managers.SolarManager;
import com.melroria.framework.solar.managers.SolarManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolarLibraryModule_ProvidesSolarManagerFactory implements Factory<SolarManager> {
  private final SolarLibraryModule module;

  private final Provider<SolarManagerImpl> solarManagerProvider;

  public SolarLibraryModule_ProvidesSolarManagerFactory(SolarLibraryModule module,
      Provider<SolarManagerImpl> solarManagerProvider) {
    this.module = module;
    this.solarManagerProvider = solarManagerProvider;
  }

  @Override
  public SolarManager get() {
    return providesSolarManager(module, solarManagerProvider.get());
  }

  public static SolarLibraryModule_ProvidesSolarManagerFactory create(SolarLibraryModule module,
      Provider<SolarManagerImpl> solarManagerProvider) {
    return new SolarLibraryModule_ProvidesSolarManagerFactory(module, solarManagerProvider);
  }

  public static SolarManager providesSolarManager(SolarLibraryModule instance,
      SolarManagerImpl solarManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSolarManager(solarManager));
  }
}
