/*
 * Sets the userSession field of an already built TouTile. Each injectMembers call fetches one
 * value from the provider and passes it to the static injectUserSession.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TouTile_MembersInjector implements MembersInjector<TouTile> {
  private final Provider<UserSession> userSessionProvider;

  public TouTile_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<TouTile> create(Provider<UserSession> userSessionProvider) {
    return new TouTile_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(TouTile instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.TouTile.userSession")
  public static void injectUserSession(TouTile instance, UserSession userSession) {
    // Overwrites any session the tile already holds, so calling injectMembers again replaces it
    // with whatever the provider returns next.
    instance.userSession = userSession;
  }
}
