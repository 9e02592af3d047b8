package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the state from its EventBus dependency alone.
 */
public final class Prepay_LowBalanceState_Autopay_BillTile_Factory implements Factory<Prepay_LowBalanceState_Autopay_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_LowBalanceState_Autopay_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_LowBalanceState_Autopay_BillTile get() {
    // A fresh instance is returned on every call.
    return newInstance(eventBusProvider.get());
  }

  public static Prepay_LowBalanceState_Autopay_BillTile_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new Prepay_LowBalanceState_Autopay_BillTile_Factory(eventBusProvider);
  }

  /**
   * Static constructor for callers that bypass the provider.
   */
  public static Prepay_LowBalanceState_Autopay_BillTile newInstance(EventBus eventBus) {
    return new Prepay_LowBalanceState_Autopay_BillTile(eventBus);
  }
}
