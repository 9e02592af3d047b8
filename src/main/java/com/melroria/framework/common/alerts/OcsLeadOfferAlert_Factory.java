/*
 * Builds OcsLeadOfferAlert for injection; create() returns one shared factory, while get() and
 * newInstance() call the no-argument constructor.
 */
package com.melroria.framework.common.alerts;

import dagger.internal.Factory;

/**
 * Factory with no dependencies; each get() returns a new alert.
 */
public final class OcsLeadOfferAlert_Factory implements Factory<OcsLeadOfferAlert> {
  @Override
  public OcsLeadOfferAlert get() {
    return newInstance();
  }

  public static OcsLeadOfferAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcsLeadOfferAlert newInstance() {
    return new OcsLeadOfferAlert();
  }

  /**
   * The holder is initialised on first use of INSTANCE, so the shared factory is made lazily and
   * once.
   */
  private static final class InstanceHolder {
    static final OcsLeadOfferAlert_Factory INSTANCE = new OcsLeadOfferAlert_Factory();
  }
}
