/*
 * Sets CurrentBillTile's five @Inject fields for Dagger. injectMembers sets them all at once from
 * stored Providers, and the static inject methods set them one at a time; CurrentBillTile_Factory
 * calls the static methods. The fields are package-private or public, so setters in this package
 * assign them directly without reflection.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Each provider is held unread until injectMembers runs.
 */
public final class CurrentBillTile_MembersInjector implements MembersInjector<CurrentBillTile> {
  private final Provider<Set<BillTileState>> billTileStatesProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrellisContext> trellisContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public CurrentBillTile_MembersInjector(Provider<Set<BillTileState>> billTileStatesProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<TrellisContext> trellisContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.billTileStatesProvider = billTileStatesProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.trellisContextProvider = trellisContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<CurrentBillTile> create(
      Provider<Set<BillTileState>> billTileStatesProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<TrellisContext> trellisContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new CurrentBillTile_MembersInjector(billTileStatesProvider, userSessionProvider, eventBusProvider, trellisContextProvider, analyticsTrackingManagerProvider);
  }

  /**
   * Takes one value from each provider per call and assigns it, so calling again can replace
   * values set earlier, including those set by the tile's own constructor.
   */
  @Override
  public void injectMembers(CurrentBillTile instance) {
    injectBillTileStates(instance, billTileStatesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTrellisContext(instance, trellisContextProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.CurrentBillTile.billTileStates")
  public static void injectBillTileStates(CurrentBillTile instance,
      Set<BillTileState> billTileStates) {
    instance.billTileStates = billTileStates;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.CurrentBillTile.userSession")
  public static void injectUserSession(CurrentBillTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.CurrentBillTile.eventBus")
  public static void injectEventBus(CurrentBillTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.CurrentBillTile.trellisContext")
  public static void injectTrellisContext(CurrentBillTile instance, TrellisContext trellisContext) {
    instance.trellisContext = trellisContext;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.CurrentBillTile.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(CurrentBillTile instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
