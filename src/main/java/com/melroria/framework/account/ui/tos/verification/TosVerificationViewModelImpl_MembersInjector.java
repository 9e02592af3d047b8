/*
 * Assigns the plan service field of a verification view model from a provider.
 */
package com.melroria.framework.account.ui.tos.verification;

import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosVerificationViewModelImpl_MembersInjector implements MembersInjector<TosVerificationViewModelImpl> {
  private final Provider<PlanService> planServiceProvider;

  public TosVerificationViewModelImpl_MembersInjector(Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosVerificationViewModelImpl> create(
      Provider<PlanService> planServiceProvider) {
    return new TosVerificationViewModelImpl_MembersInjector(planServiceProvider);
  }

  @Override
  public void injectMembers(TosVerificationViewModelImpl instance) {
    // Gets a fresh value from the provider on every call.
    injectPlanService(instance, planServiceProvider.get());
  }

  /**
   * The method is static so the factory can call it right after construction; it writes the field
   * directly, so the field must be visible in this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.verification.TosVerificationViewModelImpl.planService")
  public static void injectPlanService(TosVerificationViewModelImpl instance,
      PlanService planService) {
    instance.planService = planService;
  }
}
