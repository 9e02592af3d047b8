/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance, and get boxes
 * the constant true that marks the view model's key in Hilt's key set.
 */
package com.melroria.framework.billing.ui.amb.signup;

import dagger.internal.Factory;

public final class AmbSignupViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmbSignupViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmbSignupViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE on the first call to create.
   */
  private static final class InstanceHolder {
    static final AmbSignupViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmbSignupViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
