/*
 * Constructs SwapRepositoryImpl from five dependencies, each obtained through its own Dagger
 * provider: a swap services API, the user session, a shared cache, an event bus and a
 * shared-preferences wrapper. The constructor or create stores the providers. get resolves all
 * five when it runs and forwards them to newInstance, which calls the repository constructor.
 * Every get builds a new repository; whether the dependencies themselves are shared depends on how
 * their providers are scoped.
 */
package com.melroria.framework.account.ui.swapoffers.repository;

import com.melroria.framework.account.ui.swapoffers.api.SwapServicesApi;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapRepositoryImpl_Factory implements Factory<SwapRepositoryImpl> {
  private final Provider<SwapServicesApi> swapServicesApiProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<SharedCache> cacheProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public SwapRepositoryImpl_Factory(Provider<SwapServicesApi> swapServicesApiProvider,
      Provider<UserSession> userSessionProvider, Provider<SharedCache> cacheProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.swapServicesApiProvider = swapServicesApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public SwapRepositoryImpl get() {
    // Providers are resolved left to right in the constructor's argument order, so if one throws,
    // the providers after it are never asked.
    return newInstance(swapServicesApiProvider.get(), userSessionProvider.get(), cacheProvider.get(), eventBusProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static SwapRepositoryImpl_Factory create(
      Provider<SwapServicesApi> swapServicesApiProvider,
      Provider<UserSession> userSessionProvider, Provider<SharedCache> cacheProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new SwapRepositoryImpl_Factory(swapServicesApiProvider, userSessionProvider, cacheProvider, eventBusProvider, commonSharedPreferencesProvider);
  }

  /**
   * Builds a repository straight from five values the caller already holds, with no providers
   * involved.
   */
  public static SwapRepositoryImpl newInstance(SwapServicesApi swapServicesApi,
      UserSession userSession, SharedCache cache, EventBus eventBus,
      CommonSharedPreferences commonSharedPreferences) {
    return new SwapRepositoryImpl(swapServicesApi, userSession, cache, eventBus, commonSharedPreferences);
  }
}
