/*
 * Builds Prepay_LowBalanceState_NoAutopay_BillTile instances. create wraps an EventBus provider,
 * and get obtains a bus from it and constructs the tile. newInstance builds a tile straight from a
 * bus without any provider.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_LowBalanceState_NoAutopay_BillTile_Factory implements Factory<Prepay_LowBalanceState_NoAutopay_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_LowBalanceState_NoAutopay_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_LowBalanceState_NoAutopay_BillTile get() {
    // The provider is consulted on each get call, and each call yields a separate tile object.
    return newInstance(eventBusProvider.get());
  }

  public static Prepay_LowBalanceState_NoAutopay_BillTile_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new Prepay_LowBalanceState_NoAutopay_BillTile_Factory(eventBusProvider);
  }

  public static Prepay_LowBalanceState_NoAutopay_BillTile newInstance(EventBus eventBus) {
    return new Prepay_LowBalanceState_NoAutopay_BillTile(eventBus);
  }
}
