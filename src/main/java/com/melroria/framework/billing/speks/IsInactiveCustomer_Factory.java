package com.melroria.framework.billing.speks;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsInactiveCustomer_Factory implements Factory<IsInactiveCustomer> {
  private final Provider<EventBus> eventBusProvider;

  public IsInactiveCustomer_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsInactiveCustomer get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsInactiveCustomer_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsInactiveCustomer_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsInactiveCustomer newInstance(EventBus eventBus) {
    return new IsInactiveCustomer(eventBus);
  }
}
