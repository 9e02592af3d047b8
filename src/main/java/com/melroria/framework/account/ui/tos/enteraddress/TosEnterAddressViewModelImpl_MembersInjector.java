/*
 * Assigns PlanService into an already constructed TosEnterAddressViewModelImpl. injectMembers
 * pulls a value from the Provider on each call. The static injectPlanService is the same
 * assignment without a Provider, and the view model factory calls it right after construction.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosEnterAddressViewModelImpl_MembersInjector implements MembersInjector<TosEnterAddressViewModelImpl> {
  // A Provider is stored instead of a value, so each injection asks the binding for its current
  // instance.
  private final Provider<PlanService> planServiceProvider;

  public TosEnterAddressViewModelImpl_MembersInjector(Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  public static MembersInjector<TosEnterAddressViewModelImpl> create(
      Provider<PlanService> planServiceProvider) {
    return new TosEnterAddressViewModelImpl_MembersInjector(planServiceProvider);
  }

  @Override
  public void injectMembers(TosEnterAddressViewModelImpl instance) {
    injectPlanService(instance, planServiceProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressViewModelImpl.planService")
  public static void injectPlanService(TosEnterAddressViewModelImpl instance,
      PlanService planService) {
    // The field is assigned directly, so it cannot be private in the view model.
    instance.planService = planService;
  }
}
