/*
 * Serves KeyModule's boolean entry as a Dagger factory: create returns one shared instance, and
 * get boxes the true from KeyModule.provide.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror;

import dagger.internal.Factory;

public final class TosAddressNotFoundErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosAddressNotFoundErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAddressNotFoundErrorViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    static final TosAddressNotFoundErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAddressNotFoundErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
