/*
 * Exposes DashboardNavigationManager as the NavigationManager binding: get() fetches the concrete
 * manager from implProvider and passes it through providesDashboardNavigationManager on the stored
 * module, and callers receive the result under the interface type.
 */
package com.melroria.framework.dashboard;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DashboardLibraryModule_ProvidesDashboardNavigationManagerFactory implements Factory<NavigationManager> {
  private final DashboardLibraryModule module;

  private final Provider<DashboardNavigationManager> implProvider;

  public DashboardLibraryModule_ProvidesDashboardNavigationManagerFactory(
      DashboardLibraryModule module, Provider<DashboardNavigationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationManager get() {
    // The implementation is resolved on every call, so whether callers share one manager depends
    // on how DashboardNavigationManager is scoped.
    return providesDashboardNavigationManager(module, implProvider.get());
  }

  public static DashboardLibraryModule_ProvidesDashboardNavigationManagerFactory create(
      DashboardLibraryModule module, Provider<DashboardNavigationManager> implProvider) {
    return new DashboardLibraryModule_ProvidesDashboardNavigationManagerFactory(module, implProvider);
  }

  public static NavigationManager providesDashboardNavigationManager(
      DashboardLibraryModule instance, DashboardNavigationManager impl) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardNavigationManager(impl));
  }
}
