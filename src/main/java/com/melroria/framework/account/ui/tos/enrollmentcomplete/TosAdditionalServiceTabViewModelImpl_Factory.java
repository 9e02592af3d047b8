/*
 * Builds TosAdditionalServiceTabViewModelImpl instances. get() calls the no-argument
 * newInstance(), then sets planService through the members injector's static method before
 * returning, so a caller of get() always receives the object with its PlanService already set.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAdditionalServiceTabViewModelImpl_Factory implements Factory<TosAdditionalServiceTabViewModelImpl> {
  private final Provider<PlanService> planServiceProvider;

  public TosAdditionalServiceTabViewModelImpl_Factory(Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public TosAdditionalServiceTabViewModelImpl get() {
    TosAdditionalServiceTabViewModelImpl instance = newInstance();
    // This runs after construction, so any code in the constructor runs before planService has
    // been set.
    TosAdditionalServiceTabViewModelImpl_MembersInjector.injectPlanService(instance, planServiceProvider.get());
    return instance;
  }

  public static TosAdditionalServiceTabViewModelImpl_Factory create(
      Provider<PlanService> planServiceProvider) {
    return new TosAdditionalServiceTabViewModelImpl_Factory(planServiceProvider);
  }

  public static TosAdditionalServiceTabViewModelImpl newInstance() {
    return new TosAdditionalServiceTabViewModelImpl();
  }
}
