/*
 * Builds AlertPreferencesServiceImpl objects for dependency injection. The five providers are
 * stored once, and each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the service constructor. create is a static shortcut for the factory
 * constructor, and newInstance lets callers that already hold the five values build a service
 * without providers.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.AlertPreferencesApi;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertPreferencesServiceImpl_Factory implements Factory<AlertPreferencesServiceImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<AlertPreferencesApi> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public AlertPreferencesServiceImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<AlertPreferencesApi> apiProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public AlertPreferencesServiceImpl get() {
    // Providers are read here rather than in the constructor, so each service receives whatever
    // the providers return at that moment. The argument order must match newInstance, with the
    // user session first and the remote config repository last.
    return newInstance(userSessionProvider.get(), apiProvider.get(), eventBusProvider.get(), sharedPreferencesProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static AlertPreferencesServiceImpl_Factory create(
      Provider<UserSession> userSessionProvider, Provider<AlertPreferencesApi> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new AlertPreferencesServiceImpl_Factory(userSessionProvider, apiProvider, eventBusProvider, sharedPreferencesProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * Calls the constructor directly and adds no null checks of its own, so each call yields a new
   * service object.
   */
  public static AlertPreferencesServiceImpl newInstance(UserSession userSession,
      AlertPreferencesApi api, EventBus eventBus, CommonSharedPreferences sharedPreferences,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new AlertPreferencesServiceImpl(userSession, api, eventBus, sharedPreferences, remoteAppConfigRepository);
  }
}
