/*
 * Supplies the Boolean key-set entry by delegating to KeyModule.provide, which always returns
 * true. create returns one shared instance kept in a nested holder class, so it is built on first
 * use, and class initialisation keeps that creation correct across threads.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

import dagger.internal.Factory;

public final class EditBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBankAccountViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
