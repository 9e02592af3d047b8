/*
 * Supplies the Boolean for KeyModule's key-set entry: get and the static provide both forward to
 * KeyModule.provide, and create returns one shared factory.
 */
package com.melroria.framework.support.ui.faqs;

import dagger.internal.Factory;

public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds the single instance only when create first reads it.
   */
  private static final class InstanceHolder {
    static final FaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
