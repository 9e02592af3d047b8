/*
 * Supplies the key-set entry by forwarding to KeyModule.provide. The factory holds no state, so
 * create returns one shared instance.
 */
package com.melroria.framework.billing.ui.payment.extension;

import dagger.internal.Factory;

public final class PaymentExtensionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentExtensionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentExtensionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on the first create call, so the single instance is built once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final PaymentExtensionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentExtensionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
