/*
 * Builds ThermostatNavigationManager instances for dependency injection from four providers held
 * in fields. create wraps the providers in a factory, get resolves every provider at call time and
 * hands the values to newInstance, and newInstance calls the constructor directly for callers that
 * already hold the dependencies.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.thermostat.managers.NestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThermostatNavigationManager_Factory implements Factory<ThermostatNavigationManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ThermostatSharedPreferences> prefsProvider;

  private final Provider<NestManager> nestManagerProvider;

  public ThermostatNavigationManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ThermostatSharedPreferences> prefsProvider,
      Provider<NestManager> nestManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.prefsProvider = prefsProvider;
    this.nestManagerProvider = nestManagerProvider;
  }

  @Override
  public ThermostatNavigationManager get() {
    // Each call asks every provider again and constructs a new manager, passing values in
    // constructor order: event bus, session, preferences, Nest manager. Whether those dependencies
    // are shared between managers depends only on what the providers return.
    return newInstance(eventBusProvider.get(), userSessionProvider.get(), prefsProvider.get(), nestManagerProvider.get());
  }

  public static ThermostatNavigationManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ThermostatSharedPreferences> prefsProvider,
      Provider<NestManager> nestManagerProvider) {
    return new ThermostatNavigationManager_Factory(eventBusProvider, userSessionProvider, prefsProvider, nestManagerProvider);
  }

  public static ThermostatNavigationManager newInstance(EventBus eventBus, UserSession userSession,
      ThermostatSharedPreferences prefs, NestManager nestManager) {
    return new ThermostatNavigationManager(eventBus, userSession, prefs, nestManager);
  }
}
