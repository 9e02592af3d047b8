/*
 * Supplies KeyModule's constant true entry as a Dagger factory; create always returns the one
 * shared instance.
 */
package com.melroria.framework.login.ui.passwordlesslogin;

import dagger.internal.Factory;

public final class PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordLessLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call, when the JVM initializes this nested holder class.
   */
  private static final class InstanceHolder {
    static final PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
