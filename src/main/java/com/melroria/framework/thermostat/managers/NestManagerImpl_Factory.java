/*
 * Builds NestManagerImpl instances for Dagger from six providers: the Nest thermostat service,
 * event bus, user session, thermostat preferences, shared cache and auth capture manager. create
 * or the constructor only stores the providers. Each get call pulls a fresh value from every
 * provider, in declaration order, and passes them to newInstance. newInstance calls the
 * NestManagerImpl constructor with the same argument order. A provider that throws during get
 * stops construction before the NestManagerImpl constructor runs.
 */
package com.melroria.framework.thermostat.managers;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AuthCaptureManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;
import com.melroria.framework.thermostat.service.NestThermostatService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestManagerImpl_Factory implements Factory<NestManagerImpl> {
  private final Provider<NestThermostatService> nestServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ThermostatSharedPreferences> prefsProvider;

  private final Provider<SharedCache> cacheProvider;

  private final Provider<AuthCaptureManager> authCaptureManagerProvider;

  public NestManagerImpl_Factory(Provider<NestThermostatService> nestServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<ThermostatSharedPreferences> prefsProvider, Provider<SharedCache> cacheProvider,
      Provider<AuthCaptureManager> authCaptureManagerProvider) {
    this.nestServiceProvider = nestServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
    this.authCaptureManagerProvider = authCaptureManagerProvider;
  }

  /**
   * This factory does not cache anything, so each call builds a new NestManagerImpl unless a
   * scoped binding wraps this factory.
   */
  @Override
  public NestManagerImpl get() {
    return newInstance(nestServiceProvider.get(), eventBusProvider.get(), userSessionProvider.get(), prefsProvider.get(), cacheProvider.get(), authCaptureManagerProvider.get());
  }

  /**
   * The parameter order matches the constructor and newInstance. All six types differ, so a
   * misordered call fails to compile.
   */
  public static NestManagerImpl_Factory create(Provider<NestThermostatService> nestServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<ThermostatSharedPreferences> prefsProvider, Provider<SharedCache> cacheProvider,
      Provider<AuthCaptureManager> authCaptureManagerProvider) {
    return new NestManagerImpl_Factory(nestServiceProvider, eventBusProvider, userSessionProvider, prefsProvider, cacheProvider, authCaptureManagerProvider);
  }

  /**
   * Takes values that are already resolved, so code holding these objects can build a
   * NestManagerImpl directly without going through providers.
   */
  public static NestManagerImpl newInstance(NestThermostatService nestService, EventBus eventBus,
      UserSession userSession, ThermostatSharedPreferences prefs, SharedCache cache,
      AuthCaptureManager authCaptureManager) {
    return new NestManagerImpl(nestService, eventBus, userSession, prefs, cache, authCaptureManager);
  }
}
