/*
 * Creates verification view models for the dependency graph: the service goes to the constructor,
 * and the plan service is assigned to a field afterwards.
 */
package com.melroria.framework.account.ui.tos.verification;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosVerificationViewModelImpl_Factory implements Factory<TosVerificationViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<PlanService> planServiceProvider;

  public TosVerificationViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<PlanService> planServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public TosVerificationViewModelImpl get() {
    // planService is set only after the constructor returns, so the constructor cannot read it;
    // each get call builds a new instance and asks both providers again.
    TosVerificationViewModelImpl instance = newInstance(serviceProvider.get());
    TosVerificationViewModelImpl_MembersInjector.injectPlanService(instance, planServiceProvider.get());
    return instance;
  }

  public static TosVerificationViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider, Provider<PlanService> planServiceProvider) {
    return new TosVerificationViewModelImpl_Factory(serviceProvider, planServiceProvider);
  }

  /**
   * Constructs with the service alone and leaves planService unset.
   */
  public static TosVerificationViewModelImpl newInstance(ReliantTosService service) {
    return new TosVerificationViewModelImpl(service);
  }
}
