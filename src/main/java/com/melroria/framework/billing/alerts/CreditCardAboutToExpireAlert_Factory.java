/*
 * Supplies CreditCardAboutToExpireAlert to Dagger. The alert has no dependencies, so one factory
 * is shared through a lazily loaded holder class, while get() still builds a new alert on each
 * call.
 */
package com.melroria.framework.billing.alerts;

import dagger.internal.Factory;

public final class CreditCardAboutToExpireAlert_Factory implements Factory<CreditCardAboutToExpireAlert> {
  @Override
  public CreditCardAboutToExpireAlert get() {
    return newInstance();
  }

  public static CreditCardAboutToExpireAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardAboutToExpireAlert newInstance() {
    return new CreditCardAboutToExpireAlert();
  }

  private static final class InstanceHolder {
    static final CreditCardAboutToExpireAlert_Factory INSTANCE = new CreditCardAboutToExpireAlert_Factory();
  }
}
