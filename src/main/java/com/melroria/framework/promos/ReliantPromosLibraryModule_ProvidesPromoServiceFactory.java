/*
 * Supplies PromoService. get() takes a PromoServiceImpl from its provider and passes it through
 * ReliantPromosLibraryModule's providesPromoService. A null result is rejected. The constructor
 * and create() only store the module and the provider.
 */
package com.melroria.framework.promos;

import com.melroria.framework.promos.services.PromoService;
import com.melroria.framework.promos.services.PromoServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} that provides a {@link PromoService} from the {@link ReliantPromosLibraryModule}.
 */
public final class ReliantPromosLibraryModule_ProvidesPromoServiceFactory implements Factory<PromoService> {
  private final ReliantPromosLibraryModule module;

  /**
   * Resolved on every get(), so no PromoServiceImpl exists until a PromoService is first
   * requested.
   */
  private final Provider<PromoServiceImpl> implProvider;

  public ReliantPromosLibraryModule_ProvidesPromoServiceFactory(
      ReliantPromosLibraryModule module, Provider<PromoServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PromoService get() {
    // Nothing is cached. Whether repeated calls share one service depends on how implProvider is
    // scoped.
    return providesPromoService(module, implProvider.get());
  }

  public static ReliantPromosLibraryModule_ProvidesPromoServiceFactory create(
      ReliantPromosLibraryModule module, Provider<PromoServiceImpl> implProvider) {
    return new ReliantPromosLibraryModule_ProvidesPromoServiceFactory(module, implProvider);
  }

  public static PromoService providesPromoService(
      ReliantPromosLibraryModule instance, PromoServiceImpl impl) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPromoService(impl));
  }
}
