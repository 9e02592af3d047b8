/*
 * Maps SolarService to SolarServiceImpl. get() obtains an implementation from its provider and
 * returns it through the module's providesSolarService, throwing if the module gives back null.
 */
package com.melroria.framework.solar;

import com.melroria.framework.solar.services.SolarService;
import com.melroria.framework.solar.services.SolarServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolarLibraryModule_ProvidesSolarServiceFactory implements Factory<SolarService> {
  private final SolarLibraryModule module;

  private final Provider<SolarServiceImpl> implProvider;

  public SolarLibraryModule_ProvidesSolarServiceFactory(SolarLibraryModule module,
      Provider<SolarServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SolarService get() {
    return providesSolarService(module, implProvider.get());
  }

  public static SolarLibraryModule_ProvidesSolarServiceFactory create(SolarLibraryModule module,
      Provider<SolarServiceImpl> implProvider) {
    return new SolarLibraryModule_ProvidesSolarServiceFactory(module, implProvider);
  }

  public static SolarService providesSolarService(SolarLibraryModule instance,
      SolarServiceImpl impl) {
    // The module method returns its argument unchanged as the interface type, so the check only
    // catches a null coming from the implementation provider.
    return Preconditions.checkNotNullFromProvides(instance.providesSolarService(impl));
  }
}
