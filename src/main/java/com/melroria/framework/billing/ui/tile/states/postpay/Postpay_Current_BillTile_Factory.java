/*
 * Builds current-balance tiles. Each get() constructs a new tile with a bus from its provider,
 * then sets the billing manager through PostPayBillTileState_MembersInjector.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_Current_BillTile_Factory implements Factory<Postpay_Current_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Current_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_Current_BillTile get() {
    // A fresh tile on every call; nothing here caches instances.
    Postpay_Current_BillTile instance = newInstance(eventBusProvider.get());
    // Runs after construction because it needs the instance; skipping it leaves the manager unset.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Postpay_Current_BillTile_Factory create(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_Current_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  /**
   * Constructs the tile without injecting the billing manager.
   */
  public static Postpay_Current_BillTile newInstance(EventBus eventBus) {
    return new Postpay_Current_BillTile(eventBus);
  }
}
