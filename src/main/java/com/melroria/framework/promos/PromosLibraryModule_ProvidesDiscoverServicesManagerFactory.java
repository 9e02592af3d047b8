/*
 * Supplies DiscoverServicesManager. get() takes a DiscoverServicesManagerImpl from its provider
 * and returns it through the module's providesDiscoverServicesManager, with a null check. The
 * constructor and create() only store their arguments.
 */
package com.melroria.framework.promos;

import com.melroria.framework.promos.managers.DiscoverServicesManager;
import com.melroria.framework.promos.managers.DiscoverServicesManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PromosLibraryModule_ProvidesDiscoverServicesManagerFactory implements Factory<DiscoverServicesManager> {
  private final PromosLibraryModule module;

  private final Provider<DiscoverServicesManagerImpl> implProvider;

  public PromosLibraryModule_ProvidesDiscoverServicesManagerFactory(
      PromosLibraryModule module, Provider<DiscoverServicesManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DiscoverServicesManager get() {
    return providesDiscoverServicesManager(module, implProvider.get());
  }

  public static PromosLibraryModule_ProvidesDiscoverServicesManagerFactory create(
      PromosLibraryModule module, Provider<DiscoverServicesManagerImpl> implProvider) {
    return new PromosLibraryModule_ProvidesDiscoverServicesManagerFactory(module, implProvider);
  }

  public static DiscoverServicesManager providesDiscoverServicesManager(
      PromosLibraryModule instance, DiscoverServicesManagerImpl impl) {
    // A null result from the module method causes a NullPointerException, not a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverServicesManager(impl));
  }
}
