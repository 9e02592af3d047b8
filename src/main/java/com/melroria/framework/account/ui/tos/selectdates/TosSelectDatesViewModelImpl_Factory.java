/*
 * Creates TosSelectDatesViewModelImpl in two steps: the constructor receives a ReliantTosService,
 * and then the planService field is set through the members injector. get performs both steps,
 * while newInstance performs only the constructor call, leaving planService unset.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosSelectDatesViewModelImpl_Factory implements Factory<TosSelectDatesViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<PlanService> planServiceProvider;

  public TosSelectDatesViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<PlanService> planServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public TosSelectDatesViewModelImpl get() {
    // Construction must come first because the field write needs an existing instance; planService
    // is still null while the constructor's own code runs.
    TosSelectDatesViewModelImpl instance = newInstance(serviceProvider.get());
    TosSelectDatesViewModelImpl_MembersInjector.injectPlanService(instance, planServiceProvider.get());
    return instance;
  }

  public static TosSelectDatesViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider, Provider<PlanService> planServiceProvider) {
    return new TosSelectDatesViewModelImpl_Factory(serviceProvider, planServiceProvider);
  }

  public static TosSelectDatesViewModelImpl newInstance(ReliantTosService service) {
    return new TosSelectDatesViewModelImpl(service);
  }
}
