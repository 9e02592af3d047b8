/*
 * Supplies AverageMonthlyBillingTile instances to the dependency graph. get builds a tile through
 * its no-argument constructor, then sets its event bus from the provider through the members
 * injector. Each get call creates a new tile and asks the provider once.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AverageMonthlyBillingTile_Factory implements Factory<AverageMonthlyBillingTile> {
  private final Provider<EventBus> eventBusProvider;

  public AverageMonthlyBillingTile_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AverageMonthlyBillingTile get() {
    AverageMonthlyBillingTile instance = newInstance();
    AverageMonthlyBillingTile_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static AverageMonthlyBillingTile_Factory create(Provider<EventBus> eventBusProvider) {
    return new AverageMonthlyBillingTile_Factory(eventBusProvider);
  }

  public static AverageMonthlyBillingTile newInstance() {
    return new AverageMonthlyBillingTile();
  }
}
