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
public final class IsNewCustomer_Factory implements Factory<IsNewCustomer> {
  private final Provider<EventBus> eventBusProvider;

  public IsNewCustomer_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsNewCustomer get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsNewCustomer_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsNewCustomer_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsNewCustomer newInstance(EventBus eventBus) {
    return new IsNewCustomer(eventBus);
  }
}
