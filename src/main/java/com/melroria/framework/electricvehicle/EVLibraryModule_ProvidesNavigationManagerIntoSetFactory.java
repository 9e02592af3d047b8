/*
 * Exposes an EvNavigationManager under the NavigationManager type. get() takes the concrete
 * manager from implProvider and passes it to the module's providesNavigationManagerIntoSet, which
 * returns the value bound to the interface. checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.melroria.framework.electricvehicle;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EVLibraryModule_ProvidesNavigationManagerIntoSetFactory implements Factory<NavigationManager> {
  private final EVLibraryModule module;

  /**
   * Supplies the concrete manager that the module receives, and it is resolved anew on each get().
   */
  private final Provider<EvNavigationManager> implProvider;

  public EVLibraryModule_ProvidesNavigationManagerIntoSetFactory(EVLibraryModule module,
      Provider<EvNavigationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationManager get() {
    return providesNavigationManagerIntoSet(module, implProvider.get());
  }

  public static EVLibraryModule_ProvidesNavigationManagerIntoSetFactory create(
      EVLibraryModule module, Provider<EvNavigationManager> implProvider) {
    return new EVLibraryModule_ProvidesNavigationManagerIntoSetFactory(module, implProvider);
  }

  public static NavigationManager providesNavigationManagerIntoSet(EVLibraryModule instance,
      EvNavigationManager impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationManagerIntoSet(impl));
  }
}
