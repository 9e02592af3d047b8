/*
 * Produces the TexasBillingService binding: get() draws a ReliantBillingServiceImpl from
 * implProvider, the module's providesBillingService returns it as the interface type, and a null
 * result is rejected.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.billing.providers.texas.services.ReliantBillingServiceImpl;
import com.melroria.framework.billing.providers.texas.services.TexasBillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for TexasBillingService from ReliantApiModule.providesBillingService, built from
 * ReliantBillingServiceImpl.
 */
public final class ReliantApiModule_ProvidesBillingServiceFactory implements Factory<TexasBillingService> {
  private final ReliantApiModule module;

  private final Provider<ReliantBillingServiceImpl> implProvider;

  /**
   * Stores the module and provider without calling either, so nothing is built until get() runs.
   */
  public ReliantApiModule_ProvidesBillingServiceFactory(ReliantApiModule module, Provider<ReliantBillingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TexasBillingService get() {
    return providesBillingService(module, implProvider.get());
  }

  public static ReliantApiModule_ProvidesBillingServiceFactory create(ReliantApiModule module, Provider<ReliantBillingServiceImpl> implProvider) {
    return new ReliantApiModule_ProvidesBillingServiceFactory(module, implProvider);
  }

  /**
   * Shared by get() and by any code that already holds both arguments; a null returned by the
   * module becomes a NullPointerException here.
   */
  public static TexasBillingService providesBillingService(ReliantApiModule instance, ReliantBillingServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesBillingService(impl));
  }
}
