/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide delegate
 * to it, so they always return true.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

import dagger.internal.Factory;

public final class TosPlanChangeRequiredViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosPlanChangeRequiredViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates its single instance the first time it is loaded, so every create call
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosPlanChangeRequiredViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosPlanChangeRequiredViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosPlanChangeRequiredViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
