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
public final class IsCredit_Factory implements Factory<IsCredit> {
  private final Provider<EventBus> eventBusProvider;

  public IsCredit_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsCredit get() {
    return newInstance(eventBusProvider.get());
  }

  public static IsCredit_Factory create(Provider<EventBus> eventBusProvider) {
    return new IsCredit_Factory(eventBusProvider);
  }

  // Builds directly from a given EventBus, bypassing the provider.
  public static IsCredit newInstance(EventBus eventBus) {
    return new IsCredit(eventBus);
  }
}
