/*
 * Writes the event bus and user session into an AutoPayTile's package-visible fields.
 * injectMembers takes one value from each stored provider, bus first, and sets both on an existing
 * instance. The static inject methods each set a single field directly, and AutoPayTile_Factory
 * calls them after construction. The direct field writes work only because this class shares the
 * tile's package and those fields are not private.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AutoPayTile_MembersInjector implements MembersInjector<AutoPayTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public AutoPayTile_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AutoPayTile> create(
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    return new AutoPayTile_MembersInjector(eventBusProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AutoPayTile instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.AutoPayTile.eventBus")
  public static void injectEventBus(AutoPayTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserSession(
      AutoPayTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
