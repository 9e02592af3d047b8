/*
 * Supplies the account NavigationManager. get() takes the concrete navigation manager from
 * implProvider, passes it to the module's matching provides method and returns the checked result.
 * There is no cache in the factory, so each get() makes both calls again.
 */
package com.melroria.framework.account;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesReliantAccountNavigationManagerFactory implements Factory<NavigationManager> {
  private final ReliantAccountModule module;

  // Source of the concrete navigation manager, read only inside get().
  private final Provider<ReliantAccountNavigationManager> implProvider;

  public ReliantAccountModule_ProvidesReliantAccountNavigationManagerFactory(ReliantAccountModule module,
      Provider<ReliantAccountNavigationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationManager get() {
    return providesReliantAccountNavigationManager(module, implProvider.get());
  }

  public static ReliantAccountModule_ProvidesReliantAccountNavigationManagerFactory create(ReliantAccountModule module,
      Provider<ReliantAccountNavigationManager> implProvider) {
    return new ReliantAccountModule_ProvidesReliantAccountNavigationManagerFactory(module, implProvider);
  }

  public static NavigationManager providesReliantAccountNavigationManager(ReliantAccountModule instance,
      ReliantAccountNavigationManager impl) {
    // NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReliantAccountNavigationManager(impl));
  }
}
