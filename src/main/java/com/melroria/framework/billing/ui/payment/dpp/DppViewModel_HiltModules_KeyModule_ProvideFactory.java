/*
 * Supplies the KeyModule's constant key-set flag as a Factory of Boolean. create returns one
 * shared instance, and get simply forwards to KeyModule.provide.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import dagger.internal.Factory;

public final class DppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access to create, so the shared instance is built lazily
   * and only once by the JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    static final DppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
