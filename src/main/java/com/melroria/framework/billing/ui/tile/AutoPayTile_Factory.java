/*
 * Supplies AutoPayTile instances to the dependency graph. get builds a tile through its
 * no-argument constructor, then sets its event bus and user session from the providers through the
 * members injector's static setters. Every get call makes a new tile and asks each provider once,
 * so any sharing of values depends on the providers passed to create or to the constructor.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoPayTile_Factory implements Factory<AutoPayTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public AutoPayTile_Factory(
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AutoPayTile get() {
    AutoPayTile instance = newInstance();
    AutoPayTile_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AutoPayTile_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static AutoPayTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    return new AutoPayTile_Factory(eventBusProvider, userSessionProvider);
  }

  public static AutoPayTile newInstance() {
    return new AutoPayTile();
  }
}
