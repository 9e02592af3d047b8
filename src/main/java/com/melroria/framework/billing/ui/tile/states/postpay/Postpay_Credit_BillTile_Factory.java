/*
 * Builds credit tiles. Each get() constructs a new tile from the event bus provider, then sets its
 * billing manager through PostPayBillTileState_MembersInjector. Unlike the past-due factory, no
 * user session is involved, because this tile's constructor takes only the bus.
 */
package com.melroria.framework.billing.ui.tile.states.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Postpay_Credit_BillTile_Factory implements Factory<Postpay_Credit_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public Postpay_Credit_BillTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Postpay_Credit_BillTile get() {
    Postpay_Credit_BillTile instance = newInstance(eventBusProvider.get());
    // Must run after construction; newInstance alone leaves the billing manager unset.
    PostPayBillTileState_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    return instance;
  }

  public static Postpay_Credit_BillTile_Factory create(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new Postpay_Credit_BillTile_Factory(eventBusProvider, billingManagerProvider);
  }

  /**
   * Bare construction for callers that inject the billing manager themselves.
   */
  public static Postpay_Credit_BillTile newInstance(EventBus eventBus) {
    return new Postpay_Credit_BillTile(eventBus);
  }
}
