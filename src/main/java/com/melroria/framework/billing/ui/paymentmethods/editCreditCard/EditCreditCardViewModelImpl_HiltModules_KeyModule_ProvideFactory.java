/*
 * Supplies KeyModule's boolean entry through a stateless factory. get and provide both delegate to
 * KeyModule.provide. create returns one shared instance that lives in a nested holder class.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditCreditCardViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder on first access, so the single instance is built lazily and
     * without extra locking.
     */
    static final EditCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
