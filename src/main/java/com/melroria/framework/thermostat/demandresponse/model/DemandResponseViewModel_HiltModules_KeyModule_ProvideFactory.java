/*
 * Supplies the key-set marker for DemandResponseViewModel by delegating to KeyModule.provide. The
 * factory is stateless, so create always returns the single shared instance.
 */
package com.melroria.framework.thermostat.demandresponse.model;

import dagger.internal.Factory;

public final class DemandResponseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemandResponseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built on the first create call, when InstanceHolder is initialized, and is
    // reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DemandResponseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder makes the lazy singleton thread-safe without any locking.
   */
  private static final class InstanceHolder {
    static final DemandResponseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemandResponseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
