/*
 * Builds AmbOfferViewModelImpl for Dagger; the view model takes no arguments, so one shared
 * factory can serve every request.
 */
package com.melroria.framework.billing.ui.amb.offer;

import dagger.internal.Factory;

public final class AmbOfferViewModelImpl_Factory implements Factory<AmbOfferViewModelImpl> {
  @Override
  public AmbOfferViewModelImpl get() {
    return newInstance();
  }

  public static AmbOfferViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmbOfferViewModelImpl newInstance() {
    return new AmbOfferViewModelImpl();
  }

  /**
   * Class initialization creates INSTANCE lazily, only once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AmbOfferViewModelImpl_Factory INSTANCE = new AmbOfferViewModelImpl_Factory();
  }
}
