/*
 * Dagger factory that builds AppOutageManagerImpl from three providers. create wraps the providers
 * in a factory, and get resolves each one and hands the results to newInstance, which calls the
 * constructor.
 */
package com.melroria.framework.common.managers;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.AppOutageService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOutageManagerImpl_Factory implements Factory<AppOutageManagerImpl> {
  private final Provider<AppOutageService> appOutageServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public AppOutageManagerImpl_Factory(Provider<AppOutageService> appOutageServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    this.appOutageServiceProvider = appOutageServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AppOutageManagerImpl get() {
    // Each call asks every provider again and builds a new manager.
    return newInstance(appOutageServiceProvider.get(), eventBusProvider.get(), userSessionProvider.get());
  }

  public static AppOutageManagerImpl_Factory create(
      Provider<AppOutageService> appOutageServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new AppOutageManagerImpl_Factory(appOutageServiceProvider, eventBusProvider, userSessionProvider);
  }

  /**
   * Static, so a manager can be built directly from ready dependencies without creating a factory.
   */
  public static AppOutageManagerImpl newInstance(AppOutageService appOutageService, EventBus eventBus,
      UserSession userSession) {
    return new AppOutageManagerImpl(appOutageService, eventBus, userSession);
  }
}
