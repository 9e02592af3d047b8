/*
 * Builds Prepay_NewCustomer_NormalState_BillTile instances. create wraps an EventBus provider in a
 * factory, and get pulls a bus from it and constructs a tile. newInstance skips the provider and
 * builds a tile from a given bus.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_NewCustomer_NormalState_BillTile_Factory implements Factory<Prepay_NewCustomer_NormalState_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_NewCustomer_NormalState_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_NewCustomer_NormalState_BillTile get() {
    // The provider is asked again on every get call, and every call returns a new tile.
    return newInstance(eventBusProvider.get());
  }

  public static Prepay_NewCustomer_NormalState_BillTile_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new Prepay_NewCustomer_NormalState_BillTile_Factory(eventBusProvider);
  }

  public static Prepay_NewCustomer_NormalState_BillTile newInstance(EventBus eventBus) {
    return new Prepay_NewCustomer_NormalState_BillTile(eventBus);
  }
}
