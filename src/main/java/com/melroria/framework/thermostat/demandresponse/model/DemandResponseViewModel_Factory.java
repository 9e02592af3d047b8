/*
 * Builds DemandResponseViewModel instances for dependency injection by holding one Provider per
 * constructor argument. create only stores the providers. Each get call then pulls a value from
 * every provider and passes them to newInstance, which calls the constructor. Whether those
 * dependencies are shared or fresh per call is decided by the providers, not by this class.
 */
package com.melroria.framework.thermostat.demandresponse.model;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.thermostat.managers.NestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandResponseViewModel_Factory implements Factory<DemandResponseViewModel> {
  /**
   * The five provider fields mirror the view model constructor's parameters, in the same order
   * that get passes them on.
   */
  private final Provider<NestManager> nestManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public DemandResponseViewModel_Factory(Provider<NestManager> nestManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.nestManagerProvider = nestManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public DemandResponseViewModel get() {
    // A new view model is built on every call. The providers are queried in constructor-parameter
    // order, so any provider that fails aborts creation before the later ones are asked.
    return newInstance(nestManagerProvider.get(), userSessionProvider.get(), eventBusProvider.get(), commonSharedPreferencesProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  /**
   * Resolves nothing yet; the providers are only read when get is called.
   */
  public static DemandResponseViewModel_Factory create(Provider<NestManager> nestManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new DemandResponseViewModel_Factory(nestManagerProvider, userSessionProvider, eventBusProvider, commonSharedPreferencesProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * Calls the constructor directly with ready values, so callers that already hold the
   * dependencies can skip the providers.
   */
  public static DemandResponseViewModel newInstance(NestManager nestManager,
      UserSession userSession, EventBus eventBus,
      CommonSharedPreferences commonSharedPreferences,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new DemandResponseViewModel(nestManager, userSession, eventBus, commonSharedPreferences, remoteAppConfigRepository);
  }
}
