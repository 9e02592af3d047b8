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
public final class HasFewDaysRemaining_Factory implements Factory<HasFewDaysRemaining> {
  private final Provider<EventBus> eventBusProvider;

  public HasFewDaysRemaining_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HasFewDaysRemaining get() {
    return newInstance(eventBusProvider.get());
  }

  public static HasFewDaysRemaining_Factory create(Provider<EventBus> eventBusProvider) {
    return new HasFewDaysRemaining_Factory(eventBusProvider);
  }

  // Static entry point so callers with an EventBus in hand can build the object without a
  // provider.
  public static HasFewDaysRemaining newInstance(EventBus eventBus) {
    return new HasFewDaysRemaining(eventBus);
  }
}
