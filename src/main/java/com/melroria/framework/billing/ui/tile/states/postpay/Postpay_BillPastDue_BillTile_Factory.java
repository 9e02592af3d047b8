/*
 * Builds past-due tiles. Each get() call draws an event bus and a user session from their
 * providers, constructs a new tile with them, then sets its billing manager through
 * PostPayBillTileState_MembersInjector. The static create and newInstance methods let callers
 * build the factory or a bare tile directly.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_BillPastDue_BillTile_Factory implements Factory<Postpay_BillPastDue_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_BillPastDue_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_BillPastDue_BillTile get() {
    // Each call creates a fresh tile; nothing here caches instances.
    Postpay_BillPastDue_BillTile instance = newInstance(eventBusProvider.get(), userSessionProvider.get());
    // Field injection has to follow construction because it needs the instance; a tile made by
    // newInstance alone has no billing manager set.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Postpay_BillPastDue_BillTile_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider) {
    return new Postpay_BillPastDue_BillTile_Factory(eventBusProvider, userSessionProvider, billingManagerProvider);
  }

  /**
   * Calls only the constructor, so the billing manager still has to be injected, as get() does.
   */
  public static Postpay_BillPastDue_BillTile newInstance(EventBus eventBus,
      UserSession userSession) {
    return new Postpay_BillPastDue_BillTile(eventBus, userSession);
  }
}
