/*
 * Builds UsageBreakDownViewModelImpl for Dagger from four dependencies: an energy breakdown info
 * provider, the home energy efficiency use case, the personalized insights coordinator and a
 * breakdown analytics contract. Each dependency sits behind its own Provider. The public
 * constructor and create only store the providers, so nothing is resolved until get runs. get then
 * resolves all four and hands them to newInstance, which calls the view model constructor.
 */
package com.melroria.framework.usage.domain.viewmodels;

import com.melroria.framework.usage.adapter.contract.UsageBreakDownAnalyticsContract;
import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinator;
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider;
import com.melroria.framework.usage.domain.usecases.HomeEnergyEfficientUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsageBreakDownViewModelImpl_Factory implements Factory<UsageBreakDownViewModelImpl> {
  /**
   * The name matches the wrapped type rather than ending in a Provider suffix, but the field still
   * holds a Dagger Provider whose get must be called to obtain the instance.
   */
  private final Provider<UsageEnergyBreakDownInfoProvider> usageEnergyBreakDownInfoProvider;

  private final Provider<HomeEnergyEfficientUseCase> homeEnergyEfficientUseCaseProvider;

  private final Provider<PersonalizeEnergyInsightsCoordinator> personalizeEnergyInsightsCoordinatorProvider;

  private final Provider<UsageBreakDownAnalyticsContract> usageBreakDownAnalyticsContractProvider;

  public UsageBreakDownViewModelImpl_Factory(
      Provider<UsageEnergyBreakDownInfoProvider> usageEnergyBreakDownInfoProvider,
      Provider<HomeEnergyEfficientUseCase> homeEnergyEfficientUseCaseProvider,
      Provider<PersonalizeEnergyInsightsCoordinator> personalizeEnergyInsightsCoordinatorProvider,
      Provider<UsageBreakDownAnalyticsContract> usageBreakDownAnalyticsContractProvider) {
    this.usageEnergyBreakDownInfoProvider = usageEnergyBreakDownInfoProvider;
    this.homeEnergyEfficientUseCaseProvider = homeEnergyEfficientUseCaseProvider;
    this.personalizeEnergyInsightsCoordinatorProvider = personalizeEnergyInsightsCoordinatorProvider;
    this.usageBreakDownAnalyticsContractProvider = usageBreakDownAnalyticsContractProvider;
  }

  @Override
  public UsageBreakDownViewModelImpl get() {
    // Resolves the four providers in constructor order before anything is built, so an exception
    // from any provider means no view model is created. Each call builds a new view model, and
    // whether its dependencies are shared is up to each provider.
    return newInstance(usageEnergyBreakDownInfoProvider.get(), homeEnergyEfficientUseCaseProvider.get(), personalizeEnergyInsightsCoordinatorProvider.get(), usageBreakDownAnalyticsContractProvider.get());
  }

  public static UsageBreakDownViewModelImpl_Factory create(
      Provider<UsageEnergyBreakDownInfoProvider> usageEnergyBreakDownInfoProvider,
      Provider<HomeEnergyEfficientUseCase> homeEnergyEfficientUseCaseProvider,
      Provider<PersonalizeEnergyInsightsCoordinator> personalizeEnergyInsightsCoordinatorProvider,
      Provider<UsageBreakDownAnalyticsContract> usageBreakDownAnalyticsContractProvider) {
    // Does nothing beyond the public constructor; it exists as a static entry point for wiring
    // code.
    return new UsageBreakDownViewModelImpl_Factory(usageEnergyBreakDownInfoProvider, homeEnergyEfficientUseCaseProvider, personalizeEnergyInsightsCoordinatorProvider, usageBreakDownAnalyticsContractProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers; get takes this same path.
   */
  public static UsageBreakDownViewModelImpl newInstance(
      UsageEnergyBreakDownInfoProvider usageEnergyBreakDownInfoProvider,
      HomeEnergyEfficientUseCase homeEnergyEfficientUseCase,
      PersonalizeEnergyInsightsCoordinator personalizeEnergyInsightsCoordinator,
      UsageBreakDownAnalyticsContract usageBreakDownAnalyticsContract) {
    return new UsageBreakDownViewModelImpl(usageEnergyBreakDownInfoProvider, homeEnergyEfficientUseCase, personalizeEnergyInsightsCoordinator, usageBreakDownAnalyticsContract);
  }
}
