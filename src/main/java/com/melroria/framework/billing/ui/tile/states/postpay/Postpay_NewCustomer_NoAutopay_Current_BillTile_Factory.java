/*
 * Builds Postpay_NewCustomer_NoAutopay_Current_BillTile for Dagger. It first constructs the tile
 * with the provided EventBus, then sets BillingManager through the base state's members injector.
 * This constructor-then-member order matches how the tile splits its dependencies between
 * constructor and field.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_NewCustomer_NoAutopay_Current_BillTile_Factory implements Factory<Postpay_NewCustomer_NoAutopay_Current_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_NewCustomer_NoAutopay_Current_BillTile_Factory(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_NewCustomer_NoAutopay_Current_BillTile get() {
    // Each call builds a new tile; newInstance skips member injection, so the next line is what
    // makes the instance complete.
    Postpay_NewCustomer_NoAutopay_Current_BillTile instance = newInstance(eventBusProvider.get());
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method with the same argument order as the constructor: event bus provider
   * first, billing manager provider second.
   */
  public static Postpay_NewCustomer_NoAutopay_Current_BillTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    return new Postpay_NewCustomer_NoAutopay_Current_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  public static Postpay_NewCustomer_NoAutopay_Current_BillTile newInstance(EventBus eventBus) {
    return new Postpay_NewCustomer_NoAutopay_Current_BillTile(eventBus);
  }
}
