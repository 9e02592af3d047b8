/*
 * Supplies the key module's true value as a boxed Boolean through one shared factory instance.
 */
package com.melroria.framework.account.ui.tos.verification;

import dagger.internal.Factory;

public final class TosVerificationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosVerificationViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create call, so the single instance is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosVerificationViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosVerificationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosVerificationViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
