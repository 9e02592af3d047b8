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
public final class IsLowBalance_Factory implements Factory<IsLowBalance> {
  private final Provider<EventBus> eventBusProvider;

  public IsLowBalance_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsLowBalance get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsLowBalance_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsLowBalance_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsLowBalance newInstance(EventBus eventBus) {
    return new IsLowBalance(eventBus);
  }
}
