/*
 * Supplies the key-set flag for the view model as a boxed Boolean through one shared factory
 * instance.
 */
package com.melroria.framework.account.ui.tos.amberror;

import dagger.internal.Factory;

public final class TosAmbEnrolledErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the true returned by KeyModule.provide on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialised on its first use, so INSTANCE is created lazily and only once,
   * under the JVM's class-initialisation rules.
   */
  public static TosAmbEnrolledErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAmbEnrolledErrorViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosAmbEnrolledErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAmbEnrolledErrorViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
