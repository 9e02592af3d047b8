/*
 * Builds Prepay_NewCustomer_AutopayState_BillTile instances. create wraps an EventBus provider in
 * a factory, and get asks that provider for a bus and constructs a tile from it. newInstance
 * constructs a tile from a bus the caller passes in.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_NewCustomer_AutopayState_BillTile_Factory implements Factory<Prepay_NewCustomer_AutopayState_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_NewCustomer_AutopayState_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_NewCustomer_AutopayState_BillTile get() {
    // Each get call queries the provider again and constructs a new tile.
    return newInstance(eventBusProvider.get());
  }

  public static Prepay_NewCustomer_AutopayState_BillTile_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new Prepay_NewCustomer_AutopayState_BillTile_Factory(eventBusProvider);
  }

  public static Prepay_NewCustomer_AutopayState_BillTile newInstance(EventBus eventBus) {
    return new Prepay_NewCustomer_AutopayState_BillTile(eventBus);
  }
}
