/*
 * Dagger factory for KeyModule's boolean entry. get() returns the value from KeyModule.provide(),
 * boxed as a Boolean.
 */
package com.melroria.framework.account.ui.newplans;

import dagger.internal.Factory;

public final class NewPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPlansViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared factory lazily on the first create(), relying on
   * JVM class initialization to make this thread-safe.
   */
  private static final class InstanceHolder {
    static final NewPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
