/*
 * Builds PromosDashboardLoader instances for Dagger. The factory keeps two providers, and each
 * get() asks both for a current PromoServicesManager and PromoService, then hands them to
 * newInstance, which calls the loader's constructor.
 */
package com.melroria.framework.promos.dashboard;

import com.melroria.framework.promos.managers.PromoServicesManager;
import com.melroria.framework.promos.services.PromoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromosDashboardLoader_Factory implements Factory<PromosDashboardLoader> {
  private final Provider<PromoServicesManager> promoServicesManagerProvider;

  private final Provider<PromoService> promoServiceProvider;

  public PromosDashboardLoader_Factory(
      Provider<PromoServicesManager> promoServicesManagerProvider,
      Provider<PromoService> promoServiceProvider) {
    this.promoServicesManagerProvider = promoServicesManagerProvider;
    this.promoServiceProvider = promoServiceProvider;
  }

  @Override
  public PromosDashboardLoader get() {
    // Both providers are queried on every call, in constructor-argument order, and no loader is
    // kept between calls, so each get() returns a new instance.
    return newInstance(promoServicesManagerProvider.get(), promoServiceProvider.get());
  }

  public static PromosDashboardLoader_Factory create(
      Provider<PromoServicesManager> promoServicesManagerProvider,
      Provider<PromoService> promoServiceProvider) {
    return new PromosDashboardLoader_Factory(promoServicesManagerProvider, promoServiceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the loader directly, without going
   * through providers.
   */
  public static PromosDashboardLoader newInstance(PromoServicesManager promoServicesManager,
      PromoService promoService) {
    return new PromosDashboardLoader(promoServicesManager, promoService);
  }
}
