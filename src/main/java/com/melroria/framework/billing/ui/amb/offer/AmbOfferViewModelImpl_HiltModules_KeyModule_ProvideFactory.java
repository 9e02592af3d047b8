/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance, and get boxes
 * the constant true that marks the view model's key in Hilt's key set.
 */
package com.melroria.framework.billing.ui.amb.offer;

import dagger.internal.Factory;

public final class AmbOfferViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmbOfferViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmbOfferViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE on the first call to create.
   */
  private static final class InstanceHolder {
    static final AmbOfferViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmbOfferViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
