/*
 * Builds Prepay_AutopayState_BillTile instances. create wraps an EventBus provider in a factory,
 * and get pulls a bus from that provider and constructs a tile. newInstance skips the provider and
 * constructs a tile from a bus passed in directly.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_AutopayState_BillTile_Factory implements Factory<Prepay_AutopayState_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_AutopayState_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_AutopayState_BillTile get() {
    // The provider is asked again on each get call, and each call returns a new tile.
    return newInstance(eventBusProvider.get());
  }

  public static Prepay_AutopayState_BillTile_Factory create(Provider<EventBus> eventBusProvider) {
    return new Prepay_AutopayState_BillTile_Factory(eventBusProvider);
  }

  public static Prepay_AutopayState_BillTile newInstance(EventBus eventBus) {
    return new Prepay_AutopayState_BillTile(eventBus);
  }
}
