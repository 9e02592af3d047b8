/*
 * Supplies a String by calling the module's providesApplicationId, which takes no inputs, and
 * rejecting a null value.
 */
package com.melroria.reliant.texas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for String from ReliantAppModule.providesApplicationId.
 */
public final class ReliantAppModule_ProvidesApplicationIdFactory implements Factory<String> {
  private final ReliantAppModule module;

  public ReliantAppModule_ProvidesApplicationIdFactory(ReliantAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesApplicationId(module);
  }

  public static ReliantAppModule_ProvidesApplicationIdFactory create(ReliantAppModule module) {
    return new ReliantAppModule_ProvidesApplicationIdFactory(module);
  }

  /**
   * Invokes the module on every call, so the string is whatever it returns at that time; null
   * raises NullPointerException.
   */
  public static String providesApplicationId(ReliantAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationId());
  }
}
