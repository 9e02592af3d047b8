/*
 * Builds OcsServicesManagerImpl objects from six providers: the user session, the OcsService, the
 * event bus, a SharedCache, the account services manager and the shared preferences. get()
 * resolves all six at call time and forwards them to newInstance, which passes them by position to
 * the OcsServicesManagerImpl constructor. create wraps the providers without building anything.
 */
package com.melroria.framework.common.managers;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.common.services.OcsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OcsServicesManagerImpl_Factory implements Factory<OcsServicesManagerImpl> {
  /**
   * Each provider is kept for the factory's lifetime and read only inside get(), so no dependency
   * is requested until an instance is needed.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<OcsService> ocsServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedCache> cacheProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public OcsServicesManagerImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<OcsService> ocsServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.userSessionProvider = userSessionProvider;
    this.ocsServiceProvider = ocsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheProvider = cacheProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public OcsServicesManagerImpl get() {
    // Every call yields a new OcsServicesManagerImpl; whether its dependencies are shared depends
    // on how each provider is scoped.
    return newInstance(userSessionProvider.get(), ocsServiceProvider.get(), eventBusProvider.get(), cacheProvider.get(), accountServicesManagerProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static OcsServicesManagerImpl_Factory create(Provider<UserSession> userSessionProvider,
      Provider<OcsService> ocsServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new OcsServicesManagerImpl_Factory(userSessionProvider, ocsServiceProvider, eventBusProvider, cacheProvider, accountServicesManagerProvider, commonSharedPreferencesProvider);
  }

  public static OcsServicesManagerImpl newInstance(UserSession userSession,
      OcsService ocsService, EventBus eventBus, SharedCache cache,
      AccountServicesManager accountServicesManager,
      CommonSharedPreferences commonSharedPreferences) {
    // Arguments reach the constructor in exactly this order, so adding or reordering a dependency
    // means changing this call, get(), create and the fields together.
    return new OcsServicesManagerImpl(userSession, ocsService, eventBus, cache, accountServicesManager, commonSharedPreferences);
  }
}
