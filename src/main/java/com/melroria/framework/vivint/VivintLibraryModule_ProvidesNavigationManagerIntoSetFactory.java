/*
 * Dagger factory that hands the library's concrete navigation manager to the module method, which
 * returns it as the NavigationManager interface. get takes the manager from its provider, runs the
 * module method, and null-checks the result.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VivintLibraryModule_ProvidesNavigationManagerIntoSetFactory implements Factory<NavigationManager> {
  private final VivintLibraryModule module;

  private final Provider<VivintNavigationManager> implProvider;

  public VivintLibraryModule_ProvidesNavigationManagerIntoSetFactory(VivintLibraryModule module,
      Provider<VivintNavigationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationManager get() {
    // A new call to the provider is made on every get; the concrete manager's own factory creates
    // a fresh instance each time unless it is scoped elsewhere.
    return providesNavigationManagerIntoSet(module, implProvider.get());
  }

  public static VivintLibraryModule_ProvidesNavigationManagerIntoSetFactory create(
      VivintLibraryModule module, Provider<VivintNavigationManager> implProvider) {
    return new VivintLibraryModule_ProvidesNavigationManagerIntoSetFactory(module, implProvider);
  }

  public static NavigationManager providesNavigationManagerIntoSet(VivintLibraryModule instance,
      VivintNavigationManager impl) {
    // checkNotNullFromProvides throws on a null module result, so no null manager is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationManagerIntoSet(impl));
  }
}
