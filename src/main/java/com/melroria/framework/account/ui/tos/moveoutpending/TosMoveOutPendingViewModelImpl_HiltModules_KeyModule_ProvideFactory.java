/*
 * Supplies the true value that KeyModule adds to the view model key set. get and the static
 * provide both end at KeyModule.provide. create returns one shared instance, built when
 * InstanceHolder is first loaded, since the factory keeps no state.
 */
package com.melroria.framework.account.ui.tos.moveoutpending;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosMoveOutPendingViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosMoveOutPendingViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosMoveOutPendingViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosMoveOutPendingViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosMoveOutPendingViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
