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
public final class IsDue_Factory implements Factory<IsDue> {
  private final Provider<EventBus> eventBusProvider;

  public IsDue_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsDue get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsDue_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsDue_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsDue newInstance(EventBus eventBus) {
    return new IsDue(eventBus);
  }
}
