/*
 * Supplies the PlanService binding by taking a PlanServiceImpl from its provider and passing it to
 * CommonAppModule.providesPlanService, which decides what is exposed under the interface type. The
 * factory stores only the module and the provider; each get() resolves a PlanServiceImpl again and
 * runs the module method.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.services.PlanService;
import com.melroria.framework.common.services.PlanServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesPlanServiceFactory implements Factory<PlanService> {
  private final CommonAppModule module;

  private final Provider<PlanServiceImpl> implProvider;

  public CommonAppModule_ProvidesPlanServiceFactory(CommonAppModule module,
      Provider<PlanServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PlanService get() {
    return providesPlanService(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesPlanServiceFactory create(CommonAppModule module,
      Provider<PlanServiceImpl> implProvider) {
    return new CommonAppModule_ProvidesPlanServiceFactory(module, implProvider);
  }

  public static PlanService providesPlanService(CommonAppModule instance, PlanServiceImpl impl) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPlanService(impl));
  }
}
