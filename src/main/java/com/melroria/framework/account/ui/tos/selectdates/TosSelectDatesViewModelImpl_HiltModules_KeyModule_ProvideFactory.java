/*
 * Supplies the boolean flag from KeyModule.provide, always true, through one shared factory
 * instance.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import dagger.internal.Factory;

public final class TosSelectDatesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosSelectDatesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosSelectDatesViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE on first access to it, which is the first call to create.
   */
  private static final class InstanceHolder {
    static final TosSelectDatesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosSelectDatesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
