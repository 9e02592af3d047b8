/*
 * Supplies, as a Factory, the true value that KeyModule contributes. create always returns the one
 * shared instance in InstanceHolder, which the JVM builds the first time that holder is used.
 */
package com.melroria.reliant.texas.vivhbe;

import dagger.internal.Factory;

public final class VivintHbeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VivintHbeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VivintHbeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VivintHbeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VivintHbeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
