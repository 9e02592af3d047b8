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
public final class HasManyDaysRemaining_Factory implements Factory<HasManyDaysRemaining> {
  private final Provider<EventBus> eventBusProvider;

  public HasManyDaysRemaining_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HasManyDaysRemaining get() {
    return newInstance(eventBusProvider.get());
  }

  public static HasManyDaysRemaining_Factory create(Provider<EventBus> eventBusProvider) {
    return new HasManyDaysRemaining_Factory(eventBusProvider);
  }

  // Static entry point so callers with an EventBus in hand can build the object without a
  // provider.
  public static HasManyDaysRemaining newInstance(EventBus eventBus) {
    return new HasManyDaysRemaining(eventBus);
  }
}
