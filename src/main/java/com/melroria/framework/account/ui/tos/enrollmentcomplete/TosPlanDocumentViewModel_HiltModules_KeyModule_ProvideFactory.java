/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. get, provide and the module method
 * all return true, which only marks the view model's key as present.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory has no state, so one shared instance is returned. It is created lazily through the
  // holder class the first time it is accessed.
  public static TosPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosPlanDocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosPlanDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
