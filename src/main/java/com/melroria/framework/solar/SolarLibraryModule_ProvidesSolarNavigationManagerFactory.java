/*
 * Supplies the solar NavigationManager element for the multibound navigation-manager set. get()
 * takes a SolarNavigationManager from its provider, returns it through the module's
 * providesSolarNavigationManager as the interface type, and checks that it is not null.
 * SolarNavigationManager lives in this same package, so it needs no import.
 */
package com.melroria.framework.solar;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolarLibraryModule_ProvidesSolarNavigationManagerFactory implements Factory<NavigationManager> {
  private final SolarLibraryModule module;

  private final Provider<SolarNavigationManager> navigationManagerProvider;

  public SolarLibraryModule_ProvidesSolarNavigationManagerFactory(SolarLibraryModule module,
      Provider<SolarNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public NavigationManager get() {
    // The provider is called again on each get(), which builds a new manager unless that provider
    // is scoped.
    return providesSolarNavigationManager(module, navigationManagerProvider.get());
  }

  public static SolarLibraryModule_ProvidesSolarNavigationManagerFactory create(
      SolarLibraryModule module,
      Provider<SolarNavigationManager> navigationManagerProvider) {
    return new SolarLibraryModule_ProvidesSolarNavigationManagerFactory(module, navigationManagerProvider);
  }

  public static NavigationManager providesSolarNavigationManager(SolarLibraryModule instance,
      SolarNavigationManager navigationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSolarNavigationManager(navigationManager));
  }
}
