/*
 * Creates TosEnterAddressViewModelImpl in two steps. The constructor receives the
 * ReliantTosService, and then PlanService is assigned to a field through the members injector. get
 * performs both steps and returns a new view model on each call. newInstance performs only the
 * first step and leaves planService unset.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosEnterAddressViewModelImpl_Factory implements Factory<TosEnterAddressViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<PlanService> planServiceProvider;

  public TosEnterAddressViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<PlanService> planServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public TosEnterAddressViewModelImpl get() {
    // Field injection can only happen after the instance exists. Skipping the next line would
    // leave planService unset.
    TosEnterAddressViewModelImpl instance = newInstance(serviceProvider.get());
    TosEnterAddressViewModelImpl_MembersInjector.injectPlanService(instance, planServiceProvider.get());
    return instance;
  }

  public static TosEnterAddressViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider, Provider<PlanService> planServiceProvider) {
    return new TosEnterAddressViewModelImpl_Factory(serviceProvider, planServiceProvider);
  }

  public static TosEnterAddressViewModelImpl newInstance(ReliantTosService service) {
    return new TosEnterAddressViewModelImpl(service);
  }
}
