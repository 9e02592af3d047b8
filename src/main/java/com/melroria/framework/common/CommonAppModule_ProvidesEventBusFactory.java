/*
 * Supplies the EventBus returned by CommonAppModule.providesEventBus; the module instance is its
 * only input.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesEventBusFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus(module);
  }

  public static CommonAppModule_ProvidesEventBusFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvidesEventBusFactory(module);
  }

  public static EventBus providesEventBus(CommonAppModule instance) {
    // The factory calls the module on every get(), so whether one bus is shared depends on the
    // module or the binding's scope; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}
