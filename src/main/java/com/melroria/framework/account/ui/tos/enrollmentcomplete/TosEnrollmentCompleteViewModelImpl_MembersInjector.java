/*
 * Sets the planService field of TosEnrollmentCompleteViewModelImpl. injectMembers() asks the
 * provider once per call and passes the result to the static injectPlanService(), which
 * TosEnrollmentCompleteViewModelImpl_Factory calls directly after constructing the object with its
 * ReliantTosService.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosEnrollmentCompleteViewModelImpl_MembersInjector implements MembersInjector<TosEnrollmentCompleteViewModelImpl> {
  private final Provider<PlanService> planServiceProvider;

  public TosEnrollmentCompleteViewModelImpl_MembersInjector(
      Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosEnrollmentCompleteViewModelImpl> create(
      Provider<PlanService> planServiceProvider) {
    return new TosEnrollmentCompleteViewModelImpl_MembersInjector(planServiceProvider);
  }

  @Override
  public void injectMembers(TosEnrollmentCompleteViewModelImpl instance) {
    injectPlanService(instance, planServiceProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enrollmentcomplete.TosEnrollmentCompleteViewModelImpl.planService")
  public static void injectPlanService(TosEnrollmentCompleteViewModelImpl instance,
      PlanService planService) {
    // This is a plain field write, so planService must stay non-private. The value is stored as
    // given, with no null check, and overwrites any earlier one.
    instance.planService = planService;
  }
}
