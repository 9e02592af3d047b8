/*
 * Sets the planService field of TosAccountTabViewModelImpl. injectMembers() asks the provider for
 * a PlanService on each call and passes it to the static injectPlanService().
 * TosAccountTabViewModelImpl_Factory also calls injectPlanService() directly, right after
 * construction.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosAccountTabViewModelImpl_MembersInjector implements MembersInjector<TosAccountTabViewModelImpl> {
  private final Provider<PlanService> planServiceProvider;

  public TosAccountTabViewModelImpl_MembersInjector(Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosAccountTabViewModelImpl> create(
      Provider<PlanService> planServiceProvider) {
    return new TosAccountTabViewModelImpl_MembersInjector(planServiceProvider);
  }

  @Override
  public void injectMembers(TosAccountTabViewModelImpl instance) {
    injectPlanService(instance, planServiceProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAccountTabViewModelImpl.planService")
  public static void injectPlanService(TosAccountTabViewModelImpl instance,
      PlanService planService) {
    // This is a plain field write, so planService must not be private. The value is stored as
    // given, with no null check, and it replaces any earlier value.
    instance.planService = planService;
  }
}
