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
public final class IsHighBalance_Factory implements Factory<IsHighBalance> {
  private final Provider<EventBus> eventBusProvider;

  public IsHighBalance_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsHighBalance get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsHighBalance_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsHighBalance_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsHighBalance newInstance(EventBus eventBus) {
    return new IsHighBalance(eventBus);
  }
}
