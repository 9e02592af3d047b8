/*
 * Supplies KeyModule's constant true value to Dagger through one shared factory instance. The
 * holder class creates that instance the first time create() is called.
 */
package com.melroria.framework.common.ui.ocs;

import dagger.internal.Factory;

public final class OCSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OCSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OCSViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OCSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OCSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
