/*
 * Builds Prepay_NormalState_BillTile objects for Dagger. get pulls an EventBus from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_NormalState_BillTile_Factory implements Factory<Prepay_NormalState_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_NormalState_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_NormalState_BillTile get() {
    // A new tile is built on every call. Whether the bus is shared between tiles depends on the
    // provider.
    return newInstance(eventBusProvider.get());
  }

  public static Prepay_NormalState_BillTile_Factory create(Provider<EventBus> eventBusProvider) {
    return new Prepay_NormalState_BillTile_Factory(eventBusProvider);
  }

  public static Prepay_NormalState_BillTile newInstance(EventBus eventBus) {
    return new Prepay_NormalState_BillTile(eventBus);
  }
}
