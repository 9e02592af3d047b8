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
public final class IsCriticalBalance_Factory implements Factory<IsCriticalBalance> {
  private final Provider<EventBus> eventBusProvider;

  public IsCriticalBalance_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsCriticalBalance get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsCriticalBalance_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsCriticalBalance_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsCriticalBalance newInstance(EventBus eventBus) {
    return new IsCriticalBalance(eventBus);
  }
}
