/*
 * Builds AmbInfoViewModelImpl for Dagger; the view model takes no arguments, so one shared factory
 * can serve every request.
 */
package com.melroria.framework.billing.ui.amb.info;

import dagger.internal.Factory;

public final class AmbInfoViewModelImpl_Factory implements Factory<AmbInfoViewModelImpl> {
  @Override
  public AmbInfoViewModelImpl get() {
    return newInstance();
  }

  public static AmbInfoViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmbInfoViewModelImpl newInstance() {
    return new AmbInfoViewModelImpl();
  }

  /**
   * Class initialization creates INSTANCE lazily, only once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AmbInfoViewModelImpl_Factory INSTANCE = new AmbInfoViewModelImpl_Factory();
  }
}
