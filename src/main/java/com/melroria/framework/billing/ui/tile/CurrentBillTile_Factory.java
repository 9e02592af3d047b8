/*
 * Builds CurrentBillTile instances for Dagger. get() runs the constructor and then sets each of
 * the five injected fields from its Provider, taking a fresh value from each provider on every
 * call. The constructor already injects through BillingLibraryComponent, so these assignments run
 * afterwards and overwrite those same fields.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class CurrentBillTile_Factory implements Factory<CurrentBillTile> {
  private final Provider<Set<BillTileState>> billTileStatesProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrellisContext> trellisContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public CurrentBillTile_Factory(Provider<Set<BillTileState>> billTileStatesProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<TrellisContext> trellisContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.billTileStatesProvider = billTileStatesProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.trellisContextProvider = trellisContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  /**
   * Each field is assigned through a static setter on CurrentBillTile_MembersInjector, in field
   * declaration order.
   */
  @Override
  public CurrentBillTile get() {
    CurrentBillTile instance = newInstance();
    CurrentBillTile_MembersInjector.injectBillTileStates(instance, billTileStatesProvider.get());
    CurrentBillTile_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    CurrentBillTile_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CurrentBillTile_MembersInjector.injectTrellisContext(instance, trellisContextProvider.get());
    CurrentBillTile_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static CurrentBillTile_Factory create(
      Provider<Set<BillTileState>> billTileStatesProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<TrellisContext> trellisContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new CurrentBillTile_Factory(billTileStatesProvider, userSessionProvider, eventBusProvider, trellisContextProvider, analyticsTrackingManagerProvider);
  }

  /**
   * Runs only CurrentBillTile's constructor, which performs its own component injection but takes
   * nothing from these providers.
   */
  public static CurrentBillTile newInstance() {
    return new CurrentBillTile();
  }
}
