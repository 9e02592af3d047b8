/*
 * Supplies the LocalDateTime produced by CommonAppModule.providesNowWithTimeInstance; the module
 * is the only input.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.LocalDateTime;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesNowWithTimeInstanceFactory implements Factory<LocalDateTime> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesNowWithTimeInstanceFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public LocalDateTime get() {
    return providesNowWithTimeInstance(module);
  }

  public static CommonAppModule_ProvidesNowWithTimeInstanceFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvidesNowWithTimeInstanceFactory(module);
  }

  public static LocalDateTime providesNowWithTimeInstance(CommonAppModule instance) {
    // Nothing is cached here, so two requests can receive different values if the module reads the
    // clock on each call; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNowWithTimeInstance());
  }
}
