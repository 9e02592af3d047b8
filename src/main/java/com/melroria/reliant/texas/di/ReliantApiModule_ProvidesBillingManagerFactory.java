/*
 * Supplies a BillingManager by taking a BillingManagerImpl from its provider and handing it to the
 * module's providesBillingManager, failing on a null return.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.managers.BillingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for BillingManager from ReliantApiModule.providesBillingManager, built from
 * BillingManagerImpl.
 */
public final class ReliantApiModule_ProvidesBillingManagerFactory implements Factory<BillingManager> {
  private final ReliantApiModule module;

  /**
   * Queried once per get() call; the factory keeps no result of its own.
   */
  private final Provider<BillingManagerImpl> implProvider;

  public ReliantApiModule_ProvidesBillingManagerFactory(ReliantApiModule module, Provider<BillingManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BillingManager get() {
    return providesBillingManager(module, implProvider.get());
  }

  public static ReliantApiModule_ProvidesBillingManagerFactory create(ReliantApiModule module, Provider<BillingManagerImpl> implProvider) {
    return new ReliantApiModule_ProvidesBillingManagerFactory(module, implProvider);
  }

  /**
   * Static so callers that already hold the module and the impl can skip the provider step;
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static BillingManager providesBillingManager(ReliantApiModule instance, BillingManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesBillingManager(impl));
  }
}
