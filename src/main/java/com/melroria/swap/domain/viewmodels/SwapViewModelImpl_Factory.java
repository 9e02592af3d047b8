/*
 * Dagger factory that assembles SwapViewModelImpl from six dependencies: repository, navigation
 * manager, PDF generator, analytics manager, event bus and user session. get resolves each
 * provider in that fixed order and forwards the values to newInstance, which calls the
 * constructor. The static create and newInstance give two ways in: wrap the providers once, or
 * construct directly from resolved values.
 */
package com.melroria.swap.domain.viewmodels;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.swap.adapter.navigation.SwapNavigationManager;
import com.melroria.swap.data.repository.SwapRepository;
import com.melroria.swap.pdf.Base64PdfGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapViewModelImpl_Factory implements Factory<SwapViewModelImpl> {
  /**
   * Each field holds a provider rather than a value, so lookups happen only when get runs.
   */
  private final Provider<SwapRepository> swapRepositoryProvider;

  private final Provider<SwapNavigationManager> swapNavigationManagerProvider;

  private final Provider<Base64PdfGenerator> base64PdfGeneratorProvider;

  private final Provider<SwapAnalyticsManager> swapAnalyticsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public SwapViewModelImpl_Factory(Provider<SwapRepository> swapRepositoryProvider,
      Provider<SwapNavigationManager> swapNavigationManagerProvider,
      Provider<Base64PdfGenerator> base64PdfGeneratorProvider,
      Provider<SwapAnalyticsManager> swapAnalyticsManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    this.swapRepositoryProvider = swapRepositoryProvider;
    this.swapNavigationManagerProvider = swapNavigationManagerProvider;
    this.base64PdfGeneratorProvider = base64PdfGeneratorProvider;
    this.swapAnalyticsManagerProvider = swapAnalyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SwapViewModelImpl get() {
    // Providers are called left to right, so a dependency with creation side effects is built
    // before the ones after it; a new view model is returned on every call.
    return newInstance(swapRepositoryProvider.get(), swapNavigationManagerProvider.get(), base64PdfGeneratorProvider.get(), swapAnalyticsManagerProvider.get(), eventBusProvider.get(), userSessionProvider.get());
  }

  public static SwapViewModelImpl_Factory create(
      Provider<SwapRepository> swapRepositoryProvider,
      Provider<SwapNavigationManager> swapNavigationManagerProvider,
      Provider<Base64PdfGenerator> base64PdfGeneratorProvider,
      Provider<SwapAnalyticsManager> swapAnalyticsManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    return new SwapViewModelImpl_Factory(swapRepositoryProvider, swapNavigationManagerProvider, base64PdfGeneratorProvider, swapAnalyticsManagerProvider, eventBusProvider, userSessionProvider);
  }

  /**
   * Arguments line up by position with the SwapViewModelImpl constructor; all six types differ, so
   * a mismatch fails to compile instead of silently swapping values.
   */
  public static SwapViewModelImpl newInstance(SwapRepository swapRepository,
      SwapNavigationManager swapNavigationManager, Base64PdfGenerator base64PdfGenerator,
      SwapAnalyticsManager swapAnalyticsManager, EventBus eventBus, UserSession userSession) {
    return new SwapViewModelImpl(swapRepository, swapNavigationManager, base64PdfGenerator, swapAnalyticsManager, eventBus, userSession);
  }
}
