/*
 * Creates TosEnrollmentCompleteViewModelImpl in two steps: the ReliantTosService goes in through
 * the constructor, and the PlanService is then written into a field by the members injector. The
 * factory takes both dependencies from providers it has held since it was constructed.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosEnrollmentCompleteViewModelImpl_Factory implements Factory<TosEnrollmentCompleteViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<PlanService> planServiceProvider;

  public TosEnrollmentCompleteViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<PlanService> planServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.planServiceProvider = planServiceProvider;
  }

  @Override
  public TosEnrollmentCompleteViewModelImpl get() {
    // Order per get(): serviceProvider.get(), then the constructor, then planServiceProvider.get()
    // and the field write. Code run in the constructor sees the service but not yet planService.
    TosEnrollmentCompleteViewModelImpl instance = newInstance(serviceProvider.get());
    TosEnrollmentCompleteViewModelImpl_MembersInjector.injectPlanService(instance, planServiceProvider.get());
    return instance;
  }

  public static TosEnrollmentCompleteViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider, Provider<PlanService> planServiceProvider) {
    return new TosEnrollmentCompleteViewModelImpl_Factory(serviceProvider, planServiceProvider);
  }

  /**
   * Takes only the constructor dependency, so an instance built here has planService unset until
   * injectPlanService() is called.
   */
  public static TosEnrollmentCompleteViewModelImpl newInstance(ReliantTosService service) {
    return new TosEnrollmentCompleteViewModelImpl(service);
  }
}
