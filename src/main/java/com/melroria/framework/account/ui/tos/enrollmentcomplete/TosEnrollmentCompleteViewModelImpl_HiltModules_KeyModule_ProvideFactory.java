/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes and returns true on every call,
 * and create() always returns the same shared instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import dagger.internal.Factory;

public final class TosEnrollmentCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosEnrollmentCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosEnrollmentCompleteViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE exactly once, on first use through create(), and makes
   * that initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final TosEnrollmentCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosEnrollmentCompleteViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
