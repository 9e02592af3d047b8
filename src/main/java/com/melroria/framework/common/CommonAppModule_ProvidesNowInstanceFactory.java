/*
 * Returns the LocalDate produced by CommonAppModule.providesNowInstance; there is no other
 * dependency.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.LocalDate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesNowInstanceFactory implements Factory<LocalDate> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesNowInstanceFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public LocalDate get() {
    return providesNowInstance(module);
  }

  public static CommonAppModule_ProvidesNowInstanceFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvidesNowInstanceFactory(module);
  }

  public static LocalDate providesNowInstance(CommonAppModule instance) {
    // The factory keeps nothing, so each get() asks the module again; a null date throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNowInstance());
  }
}
