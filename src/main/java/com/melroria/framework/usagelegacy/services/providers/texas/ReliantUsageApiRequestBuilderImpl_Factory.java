/*
 * Factory for the request builder, which needs no dependencies; get makes a new builder on every
 * call.
 */
package com.melroria.framework.usagelegacy.services.providers.texas;

import dagger.internal.Factory;

public final class ReliantUsageApiRequestBuilderImpl_Factory implements Factory<ReliantUsageApiRequestBuilderImpl> {
  @Override
  public ReliantUsageApiRequestBuilderImpl get() {
    return newInstance();
  }

  public static ReliantUsageApiRequestBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReliantUsageApiRequestBuilderImpl newInstance() {
    return new ReliantUsageApiRequestBuilderImpl();
  }

  /**
   * The holder class is not initialized until create first reads INSTANCE, so the single shared
   * factory is made lazily and create always returns it.
   */
  private static final class InstanceHolder {
    static final ReliantUsageApiRequestBuilderImpl_Factory INSTANCE = new ReliantUsageApiRequestBuilderImpl_Factory();
  }
}
