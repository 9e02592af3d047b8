/*
 * Supplies PromoServicesManagerImpl objects to Dagger from five providers: a LocalDateTime, the
 * user session, the promo service, the promo preferences and the shared cache. create stores the
 * providers. Each get() pulls one value from each provider and passes them through newInstance to
 * the constructor, so every call gives a new manager.
 */
package com.melroria.framework.promos.managers;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.promos.PromosSharedPreferences;
import com.melroria.framework.promos.services.PromoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDateTime;

public final class PromoServicesManagerImpl_Factory implements Factory<PromoServicesManagerImpl> {
  /**
   * This provider is queried on every get(), so each manager receives the time value the provider
   * returns at that moment, not a value fixed when this factory was built.
   */
  private final Provider<LocalDateTime> nowWithTimeProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PromoService> promoServiceProvider;

  private final Provider<PromosSharedPreferences> promoPrefsProvider;

  private final Provider<SharedCache> cacheProvider;

  public PromoServicesManagerImpl_Factory(Provider<LocalDateTime> nowWithTimeProvider,
      Provider<UserSession> userSessionProvider, Provider<PromoService> promoServiceProvider,
      Provider<PromosSharedPreferences> promoPrefsProvider, Provider<SharedCache> cacheProvider) {
    this.nowWithTimeProvider = nowWithTimeProvider;
    this.userSessionProvider = userSessionProvider;
    this.promoServiceProvider = promoServiceProvider;
    this.promoPrefsProvider = promoPrefsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PromoServicesManagerImpl get() {
    return newInstance(nowWithTimeProvider.get(), userSessionProvider.get(), promoServiceProvider.get(), promoPrefsProvider.get(), cacheProvider.get());
  }

  public static PromoServicesManagerImpl_Factory create(
      Provider<LocalDateTime> nowWithTimeProvider, Provider<UserSession> userSessionProvider,
      Provider<PromoService> promoServiceProvider, Provider<PromosSharedPreferences> promoPrefsProvider,
      Provider<SharedCache> cacheProvider) {
    return new PromoServicesManagerImpl_Factory(nowWithTimeProvider, userSessionProvider, promoServiceProvider, promoPrefsProvider, cacheProvider);
  }

  /**
   * Lets a caller that already holds the five values build a manager without providers. The
   * parameter order matches both the constructor and the order used in get().
   */
  public static PromoServicesManagerImpl newInstance(LocalDateTime nowWithTime,
      UserSession userSession, PromoService promoService, PromosSharedPreferences promoPrefs,
      SharedCache cache) {
    return new PromoServicesManagerImpl(nowWithTime, userSession, promoService, promoPrefs, cache);
  }
}
