/*
 * Wraps a CommonNavigationManager into the Set<NavigationManager> returned by
 * CommonAppModule.providesLibraryNavigationManagers. Requesters get a collection, and how many
 * entries it holds is up to the module.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesLibraryNavigationManagersFactory implements Factory<Set<NavigationManager>> {
  private final CommonAppModule module;

  // Supplies the single CommonNavigationManager that is handed to the module; it is resolved on
  // each get().
  private final Provider<CommonNavigationManager> navigationManagerProvider;

  public CommonAppModule_ProvidesLibraryNavigationManagersFactory(CommonAppModule module,
      Provider<CommonNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public Set<NavigationManager> get() {
    return providesLibraryNavigationManagers(module, navigationManagerProvider.get());
  }

  public static CommonAppModule_ProvidesLibraryNavigationManagersFactory create(CommonAppModule module,
      Provider<CommonNavigationManager> navigationManagerProvider) {
    return new CommonAppModule_ProvidesLibraryNavigationManagersFactory(module, navigationManagerProvider);
  }

  public static Set<NavigationManager> providesLibraryNavigationManagers(CommonAppModule instance,
      CommonNavigationManager navigationManager) {
    // A null set throws NullPointerException; an empty set is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryNavigationManagers(navigationManager));
  }
}
