/*
 * Builds Postpay_InactiveCustomer_Credit_BillTile instances for Dagger. get() first constructs the
 * tile with an EventBus from its provider, then sets its BillingManager through the
 * PostPayBillTileState injector. Member injection follows construction, so the tile's constructor
 * cannot rely on the billing manager.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_InactiveCustomer_Credit_BillTile_Factory implements Factory<Postpay_InactiveCustomer_Credit_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_InactiveCustomer_Credit_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_InactiveCustomer_Credit_BillTile get() {
    Postpay_InactiveCustomer_Credit_BillTile instance = newInstance(eventBusProvider.get());
    // Without this step, a tile from get() would lack its BillingManager, as one from newInstance
    // does.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Postpay_InactiveCustomer_Credit_BillTile_Factory create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    // Only stores the providers, and nothing is resolved until get() runs.
    return new Postpay_InactiveCustomer_Credit_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  public static Postpay_InactiveCustomer_Credit_BillTile newInstance(EventBus eventBus) {
    // Plain construction with no member injection.
    return new Postpay_InactiveCustomer_Credit_BillTile(eventBus);
  }
}
