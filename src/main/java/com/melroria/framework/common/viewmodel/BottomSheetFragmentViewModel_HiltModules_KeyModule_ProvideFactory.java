/*
 * Supplies the Boolean from KeyModule.provide() as a Dagger Factory, and create() hands back one
 * shared instance because the factory holds no state.
 */
package com.melroria.framework.common.viewmodel;

import dagger.internal.Factory;

public final class BottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomSheetFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers building the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final BottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
