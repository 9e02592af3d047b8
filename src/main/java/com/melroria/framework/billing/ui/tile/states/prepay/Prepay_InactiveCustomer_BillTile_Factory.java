/*
 * Builds Prepay_InactiveCustomer_BillTile instances in two steps: the constructor takes the
 * EventBus, then PostPayBillTileState_MembersInjector sets the BillingManager on the new object.
 * newInstance only runs the constructor. A caller that uses newInstance must inject the
 * BillingManager itself, for example through Prepay_InactiveCustomer_BillTile_MembersInjector.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_InactiveCustomer_BillTile_Factory implements Factory<Prepay_InactiveCustomer_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Prepay_InactiveCustomer_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Prepay_InactiveCustomer_BillTile get() {
    // Member injection needs an existing object, so the constructor must run before the
    // BillingManager is set.
    Prepay_InactiveCustomer_BillTile instance = newInstance(eventBusProvider.get());
    // Both providers are queried on every get call, so each tile gets whatever BillingManager the
    // provider returns at that time.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Prepay_InactiveCustomer_BillTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    return new Prepay_InactiveCustomer_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  public static Prepay_InactiveCustomer_BillTile newInstance(EventBus eventBus) {
    return new Prepay_InactiveCustomer_BillTile(eventBus);
  }
}
