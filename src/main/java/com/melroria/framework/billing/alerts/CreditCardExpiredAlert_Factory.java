/*
 * Hands out DepositOnHoldAlert's no-dependency counterpart for the expired-card alert: a single
 * factory from a holder class, and a fresh alert from each get().
 */
package com.melroria.framework.billing.alerts;

import dagger.internal.Factory;

public final class CreditCardExpiredAlert_Factory implements Factory<CreditCardExpiredAlert> {
  @Override
  public CreditCardExpiredAlert get() {
    return newInstance();
  }

  public static CreditCardExpiredAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardExpiredAlert newInstance() {
    return new CreditCardExpiredAlert();
  }

  private static final class InstanceHolder {
    static final CreditCardExpiredAlert_Factory INSTANCE = new CreditCardExpiredAlert_Factory();
  }
}
