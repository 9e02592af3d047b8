/*
 * Builds UsageViewModelImpl for Dagger from eight dependencies, among them the concrete usage data
 * coordinator, the bill weather insights use case, account info, shared preferences and an
 * analytics contract. It shares three dependency types with UsageBreakDownViewModelImpl_Factory:
 * the home energy efficiency use case, the personalized insights coordinator and the energy
 * breakdown info provider. The constructor and create only store the eight providers. get resolves
 * them all in order and passes the results to newInstance, which calls the view model constructor.
 */
package com.melroria.framework.usage.domain.viewmodels;

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo;
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract;
import com.melroria.framework.usage.data.preferences.UsageSharedPreferences;
import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinator;
import com.melroria.framework.usage.domain.coordinators.UsageDataCoordinatorImpl;
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider;
import com.melroria.framework.usage.domain.usecases.BillWeatherInsightsUseCase;
import com.melroria.framework.usage.domain.usecases.HomeEnergyEfficientUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsageViewModelImpl_Factory implements Factory<UsageViewModelImpl> {
  /**
   * Typed on the concrete UsageDataCoordinatorImpl, so the dependency graph must supply that exact
   * class rather than some supertype of it.
   */
  private final Provider<UsageDataCoordinatorImpl> usageDataCoordinatorProvider;

  private final Provider<BillWeatherInsightsUseCase> billWeatherInsightsUseCaseProvider;

  private final Provider<UsageAccountInfo> usageAccountInfoProvider;

  private final Provider<UsageSharedPreferences> usageSharedPreferencesProvider;

  private final Provider<HomeEnergyEfficientUseCase> homeEnergyEfficientUseCaseProvider;

  private final Provider<PersonalizeEnergyInsightsCoordinator> personalizeEnergyInsightsCoordinatorProvider;

  private final Provider<UsageAnalyticsContract> usageAnalyticsContractProvider;

  /**
   * The name matches the wrapped type's own name, but the field still holds a Dagger Provider that
   * get must call.
   */
  private final Provider<UsageEnergyBreakDownInfoProvider> usageEnergyBreakDownInfoProvider;

  /**
   * The parameter order here, in create and in newInstance is the same. Adding a dependency
   * therefore means changing all three, along with the field list and the get call.
   */
  public UsageViewModelImpl_Factory(Provider<UsageDataCoordinatorImpl> usageDataCoordinatorProvider,
      Provider<BillWeatherInsightsUseCase> billWeatherInsightsUseCaseProvider,
      Provider<UsageAccountInfo> usageAccountInfoProvider,
      Provider<UsageSharedPreferences> usageSharedPreferencesProvider,
      Provider<HomeEnergyEfficientUseCase> homeEnergyEfficientUseCaseProvider,
      Provider<PersonalizeEnergyInsightsCoordinator> personalizeEnergyInsightsCoordinatorProvider,
      Provider<UsageAnalyticsContract> usageAnalyticsContractProvider,
      Provider<UsageEnergyBreakDownInfoProvider> usageEnergyBreakDownInfoProvider) {
    this.usageDataCoordinatorProvider = usageDataCoordinatorProvider;
    this.billWeatherInsightsUseCaseProvider = billWeatherInsightsUseCaseProvider;
    this.usageAccountInfoProvider = usageAccountInfoProvider;
    this.usageSharedPreferencesProvider = usageSharedPreferencesProvider;
    this.homeEnergyEfficientUseCaseProvider = homeEnergyEfficientUseCaseProvider;
    this.personalizeEnergyInsightsCoordinatorProvider = personalizeEnergyInsightsCoordinatorProvider;
    this.usageAnalyticsContractProvider = usageAnalyticsContractProvider;
    this.usageEnergyBreakDownInfoProvider = usageEnergyBreakDownInfoProvider;
  }

  @Override
  public UsageViewModelImpl get() {
    // Resolves all eight providers before construction, so an exception from any one of them means
    // no view model is built. Each call returns a new instance, and whether its dependencies are
    // shared is up to each provider.
    return newInstance(usageDataCoordinatorProvider.get(), billWeatherInsightsUseCaseProvider.get(), usageAccountInfoProvider.get(), usageSharedPreferencesProvider.get(), homeEnergyEfficientUseCaseProvider.get(), personalizeEnergyInsightsCoordinatorProvider.get(), usageAnalyticsContractProvider.get(), usageEnergyBreakDownInfoProvider.get());
  }

  public static UsageViewModelImpl_Factory create(
      Provider<UsageDataCoordinatorImpl> usageDataCoordinatorProvider,
      Provider<BillWeatherInsightsUseCase> billWeatherInsightsUseCaseProvider,
      Provider<UsageAccountInfo> usageAccountInfoProvider,
      Provider<UsageSharedPreferences> usageSharedPreferencesProvider,
      Provider<HomeEnergyEfficientUseCase> homeEnergyEfficientUseCaseProvider,
      Provider<PersonalizeEnergyInsightsCoordinator> personalizeEnergyInsightsCoordinatorProvider,
      Provider<UsageAnalyticsContract> usageAnalyticsContractProvider,
      Provider<UsageEnergyBreakDownInfoProvider> usageEnergyBreakDownInfoProvider) {
    // Static entry point for wiring code; it does nothing beyond the public constructor.
    return new UsageViewModelImpl_Factory(usageDataCoordinatorProvider, billWeatherInsightsUseCaseProvider, usageAccountInfoProvider, usageSharedPreferencesProvider, homeEnergyEfficientUseCaseProvider, personalizeEnergyInsightsCoordinatorProvider, usageAnalyticsContractProvider, usageEnergyBreakDownInfoProvider);
  }

  public static UsageViewModelImpl newInstance(UsageDataCoordinatorImpl usageDataCoordinator,
      BillWeatherInsightsUseCase billWeatherInsightsUseCase, UsageAccountInfo usageAccountInfo,
      UsageSharedPreferences usageSharedPreferences,
      HomeEnergyEfficientUseCase homeEnergyEfficientUseCase,
      PersonalizeEnergyInsightsCoordinator personalizeEnergyInsightsCoordinator,
      UsageAnalyticsContract usageAnalyticsContract,
      UsageEnergyBreakDownInfoProvider usageEnergyBreakDownInfoProvider) {
    // Builds the view model directly from dependencies that are already resolved, bypassing the
    // providers.
    return new UsageViewModelImpl(usageDataCoordinator, billWeatherInsightsUseCase, usageAccountInfo, usageSharedPreferences, homeEnergyEfficientUseCase, personalizeEnergyInsightsCoordinator, usageAnalyticsContract, usageEnergyBreakDownInfoProvider);
  }
}
