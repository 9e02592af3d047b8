/*
 * Writes the planService field of TosAdditionalServiceTabViewModelImpl. injectMembers() asks the
 * provider once per call, while the static injectPlanService() lets
 * TosAdditionalServiceTabViewModelImpl_Factory set the field right after it calls the constructor.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosAdditionalServiceTabViewModelImpl_MembersInjector implements MembersInjector<TosAdditionalServiceTabViewModelImpl> {
  private final Provider<PlanService> planServiceProvider;

  public TosAdditionalServiceTabViewModelImpl_MembersInjector(
      Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosAdditionalServiceTabViewModelImpl> create(
      Provider<PlanService> planServiceProvider) {
    return new TosAdditionalServiceTabViewModelImpl_MembersInjector(planServiceProvider);
  }

  @Override
  public void injectMembers(TosAdditionalServiceTabViewModelImpl instance) {
    injectPlanService(instance, planServiceProvider.get());
  }

  /**
   * The annotation names the target field by its full path. Because the assignment is direct, the
   * field must stay non-private, and calling this again replaces the earlier service.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAdditionalServiceTabViewModelImpl.planService")
  public static void injectPlanService(TosAdditionalServiceTabViewModelImpl instance,
      PlanService planService) {
    instance.planService = planService;
  }
}
