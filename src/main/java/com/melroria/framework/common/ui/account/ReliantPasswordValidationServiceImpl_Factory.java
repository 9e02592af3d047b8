/*
 * Dagger factory for the password validation service implementation, which takes no constructor
 * arguments. get() delegates to newInstance, so every call returns a new object.
 */
package com.melroria.framework.common.ui.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReliantPasswordValidationServiceImpl_Factory implements Factory<ReliantPasswordValidationServiceImpl> {
  public ReliantPasswordValidationServiceImpl_Factory() {
  }

  @Override
  public ReliantPasswordValidationServiceImpl get() {
    return newInstance();
  }

  // Returns one shared factory held in InstanceHolder and created when that holder class is first
  // loaded; the factory keeps no state.
  public static ReliantPasswordValidationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReliantPasswordValidationServiceImpl newInstance() {
    return new ReliantPasswordValidationServiceImpl();
  }

  private static final class InstanceHolder {
    static final ReliantPasswordValidationServiceImpl_Factory INSTANCE = new ReliantPasswordValidationServiceImpl_Factory();
  }
}
