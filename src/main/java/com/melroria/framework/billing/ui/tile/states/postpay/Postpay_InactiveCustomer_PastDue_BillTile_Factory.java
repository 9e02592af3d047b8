/*
 * Creates Postpay_InactiveCustomer_PastDue_BillTile for Dagger in two steps. It builds the tile
 * through its EventBus constructor, then sets the BillingManager member through
 * PostPayBillTileState_MembersInjector. That order is required because member injection needs an
 * existing instance.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_InactiveCustomer_PastDue_BillTile_Factory implements Factory<Postpay_InactiveCustomer_PastDue_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_InactiveCustomer_PastDue_BillTile_Factory(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_InactiveCustomer_PastDue_BillTile get() {
    // Both providers are queried on every get call, so whether tiles share an EventBus or
    // BillingManager is decided by the providers, not by this factory.
    Postpay_InactiveCustomer_PastDue_BillTile instance = newInstance(eventBusProvider.get());
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it keeps the same provider order, event bus first.
   */
  public static Postpay_InactiveCustomer_PastDue_BillTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    return new Postpay_InactiveCustomer_PastDue_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  /**
   * Runs only the constructor step; a tile made here has no BillingManager until member injection
   * runs.
   */
  public static Postpay_InactiveCustomer_PastDue_BillTile newInstance(EventBus eventBus) {
    return new Postpay_InactiveCustomer_PastDue_BillTile(eventBus);
  }
}
