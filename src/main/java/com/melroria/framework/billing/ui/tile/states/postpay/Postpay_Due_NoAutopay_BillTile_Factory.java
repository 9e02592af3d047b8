/*
 * Builds Postpay_Due_NoAutopay_BillTile instances for Dagger. get() constructs the tile with an
 * EventBus from its provider, then sets its BillingManager through
 * PostPayBillTileState_MembersInjector. Because constructor injection runs before member
 * injection, the billing manager is not yet set while the tile's constructor runs.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_Due_NoAutopay_BillTile_Factory implements Factory<Postpay_Due_NoAutopay_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Due_NoAutopay_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_Due_NoAutopay_BillTile get() {
    // Each get() asks both providers again, and whether that yields a shared or a new instance
    // depends on their bindings.
    Postpay_Due_NoAutopay_BillTile instance = newInstance(eventBusProvider.get());
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Postpay_Due_NoAutopay_BillTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    // Static entry point that only stores the providers; no tile is built until get() is called.
    return new Postpay_Due_NoAutopay_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  public static Postpay_Due_NoAutopay_BillTile newInstance(EventBus eventBus) {
    // Only constructs the tile, so callers of newInstance get a tile whose BillingManager has not
    // been set.
    return new Postpay_Due_NoAutopay_BillTile(eventBus);
  }
}
