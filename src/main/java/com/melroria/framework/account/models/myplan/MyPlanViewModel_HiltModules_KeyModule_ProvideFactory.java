/*
 * Dagger factory for the KeyModule key-set entry of MyPlanViewModel. create() returns one shared
 * instance kept in InstanceHolder, which the JVM initializes on first use. get() boxes the true
 * returned by KeyModule.provide().
 */
package com.melroria.framework.account.models.myplan;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPlanViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
