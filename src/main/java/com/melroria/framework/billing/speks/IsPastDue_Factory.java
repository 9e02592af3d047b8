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
public final class IsPastDue_Factory implements Factory<IsPastDue> {
  private final Provider<EventBus> eventBusProvider;

  public IsPastDue_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsPastDue get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsPastDue_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsPastDue_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsPastDue newInstance(EventBus eventBus) {
    return new IsPastDue(eventBus);
  }
}
