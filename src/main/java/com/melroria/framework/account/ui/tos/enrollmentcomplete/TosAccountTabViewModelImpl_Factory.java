/*
 * Builds TosAccountTabViewModelImpl instances for Dagger. Each get() call creates a new object
 * with the no-argument constructor, then sets its planService field through the members injector,
 * because PlanService reaches the class by field rather than by constructor.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAccountTabViewModelImpl_Factory implements Factory<TosAccountTabViewModelImpl> {
  /**
   * Asked once on every get() call, so whether each view model shares one PlanService depends on
   * the provider passed in.
   */
  private final Provider<PlanService> planServiceProvider;

  public TosAccountTabViewModelImpl_Factory(Provider<PlanService> planServiceProvider) {
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public TosAccountTabViewModelImpl get() {
    TosAccountTabViewModelImpl instance = newInstance();
    TosAccountTabViewModelImpl_MembersInjector.injectPlanService(instance, planServiceProvider.get());
    return instance;
  }

  public static TosAccountTabViewModelImpl_Factory create(Provider<PlanService> planServiceProvider) {
    return new TosAccountTabViewModelImpl_Factory(planServiceProvider);
  }

  public static TosAccountTabViewModelImpl newInstance() {
    return new TosAccountTabViewModelImpl();
  }
}
