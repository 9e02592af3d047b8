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
public final class IsCurrent_Factory implements Factory<IsCurrent> {
  private final Provider<EventBus> eventBusProvider;

  public IsCurrent_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsCurrent get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsCurrent_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsCurrent_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsCurrent newInstance(EventBus eventBus) {
    return new IsCurrent(eventBus);
  }
}
