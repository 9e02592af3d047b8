/*
 * Builds AlertsServiceImpl objects. It keeps one provider per constructor argument, and get()
 * reads all five and hands them to newInstance, which calls the constructor. create wraps the
 * providers in a factory, and newInstance builds a service from values the caller already has.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.AlertsApi;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class AlertsServiceImpl_Factory implements Factory<AlertsServiceImpl> {
  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Supplies the set of AccountAlert values handed to the service. Which alerts the set holds is
   * decided by whatever feeds this provider, not by this class.
   */
  private final Provider<Set<AccountAlert>> alertTypesProvider;

  public AlertsServiceImpl_Factory(Provider<AlertsApi> alertsApiProvider,
      Provider<UserSession> sessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<Set<AccountAlert>> alertTypesProvider) {
    this.alertsApiProvider = alertsApiProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.utilProvider = utilProvider;
    this.alertTypesProvider = alertTypesProvider;
  }

  @Override
  public AlertsServiceImpl get() {
    // Each call reads every provider again and returns a new service. Arguments follow the
    // constructor order: API, session, event bus, util, then the alert set.
    return newInstance(alertsApiProvider.get(), sessionProvider.get(), eventBusProvider.get(), utilProvider.get(), alertTypesProvider.get());
  }

  public static AlertsServiceImpl_Factory create(Provider<AlertsApi> alertsApiProvider,
      Provider<UserSession> sessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<Set<AccountAlert>> alertTypesProvider) {
    return new AlertsServiceImpl_Factory(alertsApiProvider, sessionProvider, eventBusProvider, utilProvider, alertTypesProvider);
  }

  public static AlertsServiceImpl newInstance(AlertsApi alertsApi, UserSession session,
      EventBus eventBus, CommonLibraryUtil util, Set<AccountAlert> alertTypes) {
    return new AlertsServiceImpl(alertsApi, session, eventBus, util, alertTypes);
  }
}
