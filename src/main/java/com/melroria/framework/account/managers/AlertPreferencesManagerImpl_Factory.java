/*
 * Supplies AlertPreferencesManagerImpl instances to Dagger from four providers: user session,
 * preferences service, event bus and auth capture manager. The providers stay unresolved until
 * get(), which pulls one value from each and hands them to newInstance, so every get() call yields
 * a new manager.
 */
package com.melroria.framework.account.managers;

import com.melroria.framework.account.services.AlertPreferencesService;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AuthCaptureManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertPreferencesManagerImpl_Factory implements Factory<AlertPreferencesManagerImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<AlertPreferencesService> serviceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthCaptureManager> authCaptureManagerProvider;

  public AlertPreferencesManagerImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<AlertPreferencesService> serviceProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthCaptureManager> authCaptureManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
    this.authCaptureManagerProvider = authCaptureManagerProvider;
  }

  @Override
  public AlertPreferencesManagerImpl get() {
    // Arguments are resolved in the order session, service, event bus, auth capture; an exception
    // from any provider stops construction and leaves the remaining providers uncalled.
    return newInstance(userSessionProvider.get(), serviceProvider.get(), eventBusProvider.get(), authCaptureManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving them, the same as calling the constructor.
   */
  public static AlertPreferencesManagerImpl_Factory create(
      Provider<UserSession> userSessionProvider,
      Provider<AlertPreferencesService> serviceProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthCaptureManager> authCaptureManagerProvider) {
    return new AlertPreferencesManagerImpl_Factory(userSessionProvider, serviceProvider, eventBusProvider, authCaptureManagerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the manager without going through
   * providers.
   */
  public static AlertPreferencesManagerImpl newInstance(UserSession userSession,
      AlertPreferencesService service, EventBus eventBus,
      AuthCaptureManager authCaptureManager) {
    return new AlertPreferencesManagerImpl(userSession, service, eventBus, authCaptureManager);
  }
}
