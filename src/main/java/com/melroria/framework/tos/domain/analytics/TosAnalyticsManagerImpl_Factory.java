/*
 * Builds TosAnalyticsManagerImpl instances for Dagger. The factory holds a provider of
 * TosAnalyticsContract; each get call asks that provider for a contract and passes it to
 * newInstance, which calls the constructor.
 */
package com.melroria.framework.tos.domain.analytics;

import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAnalyticsManagerImpl_Factory implements Factory<TosAnalyticsManagerImpl> {
  private final Provider<TosAnalyticsContract> tosAnalyticsContractProvider;

  public TosAnalyticsManagerImpl_Factory(
      Provider<TosAnalyticsContract> tosAnalyticsContractProvider) {
    this.tosAnalyticsContractProvider = tosAnalyticsContractProvider;
  }

  @Override
  public TosAnalyticsManagerImpl get() {
    // A new manager is built on every call, so whether instances are shared depends only on how
    // the provider and its callers are scoped.
    return newInstance(tosAnalyticsContractProvider.get());
  }

  public static TosAnalyticsManagerImpl_Factory create(
      Provider<TosAnalyticsContract> tosAnalyticsContractProvider) {
    return new TosAnalyticsManagerImpl_Factory(tosAnalyticsContractProvider);
  }

  public static TosAnalyticsManagerImpl newInstance(TosAnalyticsContract tosAnalyticsContract) {
    return new TosAnalyticsManagerImpl(tosAnalyticsContract);
  }
}
