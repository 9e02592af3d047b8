/*
 * Sets the planService field of an existing TosSelectDatesViewModelImpl; injectMembers fetches a
 * PlanService from its provider and passes it to the static injectPlanService, which the view
 * model factory also calls directly after construction.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosSelectDatesViewModelImpl_MembersInjector implements MembersInjector<TosSelectDatesViewModelImpl> {
  private final Provider<PlanService> planServiceProvider;

  public TosSelectDatesViewModelImpl_MembersInjector(
      Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosSelectDatesViewModelImpl> create(
      Provider<PlanService> planServiceProvider) {
    return new TosSelectDatesViewModelImpl_MembersInjector(planServiceProvider);
  }

  @Override
  public void injectMembers(TosSelectDatesViewModelImpl instance) {
    // A new get call is made on each injection, so a repeated call may set a different PlanService
    // instance, depending on the provider.
    injectPlanService(instance, planServiceProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.selectdates.TosSelectDatesViewModelImpl.planService")
  public static void injectPlanService(TosSelectDatesViewModelImpl instance,
      PlanService planService) {
    instance.planService = planService;
  }
}
