/*
 * Supplies KeyModule's key-set marker as a factory: get delegates to KeyModule.provide, which
 * returns true, and create hands out one shared instance that the holder class builds on first
 * use.
 */
package com.melroria.framework.account.ui.plan;

import dagger.internal.Factory;

public final class ReliantPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReliantPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReliantPlanViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReliantPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReliantPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
