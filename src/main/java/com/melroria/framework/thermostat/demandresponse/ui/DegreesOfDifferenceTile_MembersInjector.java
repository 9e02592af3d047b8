/*
 * Fills the eventBus and userSession fields of a DegreesOfDifferenceTile from two Dagger
 * providers. The constructor or create stores the providers. injectMembers then takes one value
 * from each and passes it to a static setter that writes the field directly, so both fields must
 * be visible within this package.
 */
package com.melroria.framework.thermostat.demandresponse.ui;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DegreesOfDifferenceTile_MembersInjector implements MembersInjector<DegreesOfDifferenceTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public DegreesOfDifferenceTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<DegreesOfDifferenceTile> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new DegreesOfDifferenceTile_MembersInjector(eventBusProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(DegreesOfDifferenceTile instance) {
    // Each call to injectMembers asks both providers again, so whether tiles share one EventBus or
    // UserSession depends on how those providers are scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The static setters can also set one field without going through a provider.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.demandresponse.ui.DegreesOfDifferenceTile.eventBus")
  public static void injectEventBus(DegreesOfDifferenceTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.demandresponse.ui.DegreesOfDifferenceTile.userSession")
  public static void injectUserSession(DegreesOfDifferenceTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
