/*
 * Supplies the true value from KeyModule.provide as a boxed Boolean. create returns a single
 * shared instance held by InstanceHolder, which the JVM initializes only when create first reaches
 * it.
 */
package com.melroria.framework.billing.ui.amb;

import dagger.internal.Factory;

public final class AmbParentViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmbParentViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmbParentViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmbParentViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmbParentViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
