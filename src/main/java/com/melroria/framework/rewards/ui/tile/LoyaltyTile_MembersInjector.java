/*
 * Sets the eventBus and userSession fields of a LoyaltyTile from two providers. injectMembers
 * takes one value from each provider per call and hands it to a static setter, the event bus first
 * and then the user session. The static setters can also be called directly with values obtained
 * elsewhere. Each setter is a plain field write, so the target fields must not be private and must
 * be reachable from this package.
 */
package com.melroria.framework.rewards.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LoyaltyTile_MembersInjector implements MembersInjector<LoyaltyTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public LoyaltyTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<LoyaltyTile> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new LoyaltyTile_MembersInjector(eventBusProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(LoyaltyTile instance) {
    // Each call asks the providers again, so whether the tile gets a shared or a fresh instance
    // depends on the providers' own scoping.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.melroria.framework.rewards.ui.tile.LoyaltyTile.eventBus")
  public static void injectEventBus(LoyaltyTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.rewards.ui.tile.LoyaltyTile.userSession")
  public static void injectUserSession(LoyaltyTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
