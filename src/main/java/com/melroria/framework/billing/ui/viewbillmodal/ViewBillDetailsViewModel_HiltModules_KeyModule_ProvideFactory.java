/*
 * Provides the KeyModule entry's value as a Dagger factory. get and the static provide both
 * forward to KeyModule.provide, which returns true.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

import dagger.internal.Factory;

public final class ViewBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the one instance held by InstanceHolder instead of building a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewBillDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the single instance when the holder class is first used.
   */
  private static final class InstanceHolder {
    static final ViewBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
