/*
 * Wraps the single BillingNavigationManager into a set of NavigationManager by passing it to
 * BillingLibraryModule.providesLibraryNavigationManager. get() resolves the provider on each call,
 * and the static method refuses a null result.
 */
package com.melroria.framework.billing;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class BillingLibraryModule_ProvidesLibraryNavigationManagerFactory implements Factory<Set<NavigationManager>> {
  private final BillingLibraryModule module;

  private final Provider<BillingNavigationManager> navigationManagerProvider;

  public BillingLibraryModule_ProvidesLibraryNavigationManagerFactory(BillingLibraryModule module,
      Provider<BillingNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public Set<NavigationManager> get() {
    // The provider is asked on every get(), and the module builds the set from that one manager.
    return providesLibraryNavigationManager(module, navigationManagerProvider.get());
  }

  public static BillingLibraryModule_ProvidesLibraryNavigationManagerFactory create(BillingLibraryModule module,
      Provider<BillingNavigationManager> navigationManagerProvider) {
    return new BillingLibraryModule_ProvidesLibraryNavigationManagerFactory(module, navigationManagerProvider);
  }

  public static Set<NavigationManager> providesLibraryNavigationManager(BillingLibraryModule instance,
      BillingNavigationManager navigationManager) {
    // Only null is rejected, with a NullPointerException; any set the module returns, even an
    // empty one, goes back as is.
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryNavigationManager(navigationManager));
  }
}
