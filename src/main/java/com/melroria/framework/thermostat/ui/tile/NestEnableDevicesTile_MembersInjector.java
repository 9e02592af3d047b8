/*
 * Sets the eventBus and userSession fields of an already constructed NestEnableDevicesTile through
 * Dagger's MembersInjector interface. The instance keeps one Provider per field. injectMembers
 * takes one value from each Provider and passes it to the matching static injector, which assigns
 * the field directly. Because those assignments come from another class, both fields must be
 * visible within the package.
 */
package com.melroria.framework.thermostat.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NestEnableDevicesTile_MembersInjector implements MembersInjector<NestEnableDevicesTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public NestEnableDevicesTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<NestEnableDevicesTile> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new NestEnableDevicesTile_MembersInjector(eventBusProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(NestEnableDevicesTile instance) {
    // Each injectMembers call asks both providers again, so the scope of their bindings decides
    // whether tiles share one EventBus and UserSession. eventBus is assigned before userSession.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.tile.NestEnableDevicesTile.eventBus")
  public static void injectEventBus(NestEnableDevicesTile instance, EventBus eventBus) {
    // No null check happens here, so whatever the provider returned, null included, is stored.
    // Other Dagger code can also call this static method directly, without an injector instance.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.tile.NestEnableDevicesTile.userSession")
  public static void injectUserSession(NestEnableDevicesTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
