/*
 * Creates Prepay_SubjectToDisconnectionState_BillTile objects for Dagger from a stored EventBus
 * provider. get asks the provider for a bus each time and builds a new tile with it. The static
 * create and newInstance let callers build a factory or a tile directly, without an instance.
 */
package com.melroria.framework.billing.ui.tile.states.prepay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Prepay_SubjectToDisconnectionState_BillTile_Factory implements Factory<Prepay_SubjectToDisconnectionState_BillTile> {
  private final Provider<EventBus> eventBusProvider;

  public Prepay_SubjectToDisconnectionState_BillTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Prepay_SubjectToDisconnectionState_BillTile get() {
    // Each call fetches the bus from the provider and constructs a separate tile.
    return newInstance(eventBusProvider.get());
  }

  /**
   * Returns a new factory each time, because no instance is cached.
   */
  public static Prepay_SubjectToDisconnectionState_BillTile_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new Prepay_SubjectToDisconnectionState_BillTile_Factory(eventBusProvider);
  }

  public static Prepay_SubjectToDisconnectionState_BillTile newInstance(EventBus eventBus) {
    return new Prepay_SubjectToDisconnectionState_BillTile(eventBus);
  }
}
