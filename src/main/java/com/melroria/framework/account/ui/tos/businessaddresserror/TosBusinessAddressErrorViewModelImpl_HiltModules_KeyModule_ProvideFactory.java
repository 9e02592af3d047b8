/*
 * Provides the key-set flag for this view model as a boxed Boolean from a single shared factory.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

import dagger.internal.Factory;

public final class TosBusinessAddressErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Each call boxes the true that KeyModule.provide returns.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * INSTANCE is built once, when the nested holder class is first initialised by this call,
   * relying on the JVM's class-initialisation guarantees.
   */
  public static TosBusinessAddressErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosBusinessAddressErrorViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosBusinessAddressErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosBusinessAddressErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
