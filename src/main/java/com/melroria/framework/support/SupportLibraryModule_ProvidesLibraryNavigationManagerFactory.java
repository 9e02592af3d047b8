/*
 * Dagger factory for the navigation-manager set entry. Each get() pulls a SupportNavigationManager
 * from its provider, passes it through the module's provides method and rejects a null result.
 */
package com.melroria.framework.support;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SupportLibraryModule_ProvidesLibraryNavigationManagerFactory implements Factory<NavigationManager> {
  private final SupportLibraryModule module;

  /**
   * Read on every get(); whether that yields a new object each time depends on the provider passed
   * in.
   */
  private final Provider<SupportNavigationManager> navigationManagerProvider;

  public SupportLibraryModule_ProvidesLibraryNavigationManagerFactory(
      SupportLibraryModule module,
      Provider<SupportNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public NavigationManager get() {
    // The provider is queried here, at get() time, not when the factory is created, so the manager
    // is only built once something asks for it.
    return providesLibraryNavigationManager(module, navigationManagerProvider.get());
  }

  public static SupportLibraryModule_ProvidesLibraryNavigationManagerFactory create(
      SupportLibraryModule module,
      Provider<SupportNavigationManager> navigationManagerProvider) {
    return new SupportLibraryModule_ProvidesLibraryNavigationManagerFactory(module, navigationManagerProvider);
  }

  public static NavigationManager providesLibraryNavigationManager(SupportLibraryModule instance,
      SupportNavigationManager navigationManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a @Provides method without @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryNavigationManager(navigationManager));
  }
}
