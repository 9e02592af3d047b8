/*
 * Dagger factory for RegisterNewEVViewModelImpl, built with its no-argument constructor; each get
 * returns a new instance, while create always returns one shared factory.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterNewEVViewModelImpl_Factory implements Factory<RegisterNewEVViewModelImpl> {
  @Override
  public RegisterNewEVViewModelImpl get() {
    return newInstance();
  }

  public static RegisterNewEVViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterNewEVViewModelImpl newInstance() {
    return new RegisterNewEVViewModelImpl();
  }

  // The holder defers building the shared factory until create first touches it, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    static final RegisterNewEVViewModelImpl_Factory INSTANCE = new RegisterNewEVViewModelImpl_Factory();
  }
}
