/*
 * Builds Postpay_InactiveCustomer_Current_BillTile instances for Dagger. get() constructs the tile
 * with an EventBus taken from its provider, then sets the BillingManager through
 * PostPayBillTileState_MembersInjector. The order matters: the bus arrives through the
 * constructor, while the billing manager is set only after construction finishes.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_InactiveCustomer_Current_BillTile_Factory implements Factory<Postpay_InactiveCustomer_Current_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_InactiveCustomer_Current_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_InactiveCustomer_Current_BillTile get() {
    Postpay_InactiveCustomer_Current_BillTile instance = newInstance(eventBusProvider.get());
    // Completes the instance; skipping this leaves the BillingManager unset.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Postpay_InactiveCustomer_Current_BillTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    // Only stores the providers, and they are first queried inside get().
    return new Postpay_InactiveCustomer_Current_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  public static Postpay_InactiveCustomer_Current_BillTile newInstance(EventBus eventBus) {
    // Constructs without member injection, so the caller must inject the BillingManager
    // separately.
    return new Postpay_InactiveCustomer_Current_BillTile(eventBus);
  }
}
