/*
 * Supplies PromoServicesManager. get() takes a PromoServicesManagerImpl from its provider, passes
 * it through the module's providesPromoServicesManager and rejects a null result. The constructor
 * and create() only store their arguments.
 */
package com.melroria.framework.promos;

import com.melroria.framework.promos.managers.PromoServicesManager;
import com.melroria.framework.promos.managers.PromoServicesManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PromosLibraryModule_ProvidesPromoServicesManagerFactory implements Factory<PromoServicesManager> {
  private final PromosLibraryModule module;

  private final Provider<PromoServicesManagerImpl> implProvider;

  public PromosLibraryModule_ProvidesPromoServicesManagerFactory(
      PromosLibraryModule module, Provider<PromoServicesManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PromoServicesManager get() {
    return providesPromoServicesManager(module, implProvider.get());
  }

  public static PromosLibraryModule_ProvidesPromoServicesManagerFactory create(
      PromosLibraryModule module, Provider<PromoServicesManagerImpl> implProvider) {
    return new PromosLibraryModule_ProvidesPromoServicesManagerFactory(module, implProvider);
  }

  public static PromoServicesManager providesPromoServicesManager(
      PromosLibraryModule instance, PromoServicesManagerImpl impl) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPromoServicesManager(impl));
  }
}
