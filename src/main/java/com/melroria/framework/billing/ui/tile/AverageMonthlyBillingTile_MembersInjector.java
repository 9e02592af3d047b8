/*
 * Fills the package-visible eventBus field of an AverageMonthlyBillingTile. injectMembers takes a
 * bus from the stored provider for an existing tile, while the static injectEventBus sets a given
 * bus directly; AverageMonthlyBillingTile_Factory runs that static step after construction.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AverageMonthlyBillingTile_MembersInjector implements MembersInjector<AverageMonthlyBillingTile> {
  private final Provider<EventBus> eventBusProvider;

  public AverageMonthlyBillingTile_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AverageMonthlyBillingTile> create(
      Provider<EventBus> eventBusProvider) {
    return new AverageMonthlyBillingTile_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(AverageMonthlyBillingTile instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(
      AverageMonthlyBillingTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
