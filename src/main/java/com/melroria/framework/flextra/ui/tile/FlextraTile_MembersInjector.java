/*
 * Fills a FlextraTile's event bus and user session fields. injectMembers asks each provider once
 * and passes the value to a static setter that assigns the field directly. The setters can also be
 * called alone to set one field without providers.
 */
package com.melroria.framework.flextra.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class FlextraTile_MembersInjector implements MembersInjector<FlextraTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public FlextraTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<FlextraTile> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new FlextraTile_MembersInjector(eventBusProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(FlextraTile instance) {
    // The event bus is set before the session, so if the session provider throws, the event bus
    // stays assigned.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * FlextraTile's fields must not be private, since they are assigned directly from this class.
   */
  @InjectedFieldSignature("com.melroria.framework.flextra.ui.tile.FlextraTile.eventBus")
  public static void injectEventBus(FlextraTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.flextra.ui.tile.FlextraTile.userSession")
  public static void injectUserSession(FlextraTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
