/*
 * Supplies the KeyModule marker through Dagger's Factory interface. get boxes the boolean returned
 * by KeyModule.provide, and create returns a single shared instance, which the JVM builds when the
 * holder class is first accessed.
 */
package com.melroria.framework.billing.ui.amb.status;

import dagger.internal.Factory;

public final class AmbStatusViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmbStatusViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share this instance, which is fine because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmbStatusViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmbStatusViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmbStatusViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
