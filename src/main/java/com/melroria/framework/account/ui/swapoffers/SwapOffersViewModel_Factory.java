/*
 * Builds a SwapOffersViewModel from a shared-preferences wrapper and an analytics tracker, each
 * supplied through a Dagger provider. get resolves both providers on every call and passes them to
 * newInstance, so each get returns a new view model. Callers that already hold both dependencies
 * can call newInstance directly and skip the providers.
 */
package com.melroria.framework.account.ui.swapoffers;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapOffersViewModel_Factory implements Factory<SwapOffersViewModel> {
  private final Provider<CommonSharedPreferences> prefsProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public SwapOffersViewModel_Factory(Provider<CommonSharedPreferences> prefsProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public SwapOffersViewModel get() {
    // Preferences are resolved before the analytics manager, in the order the constructor takes
    // them.
    return newInstance(prefsProvider.get(), analyticsTrackingManagerProvider.get());
  }

  public static SwapOffersViewModel_Factory create(
      Provider<CommonSharedPreferences> prefsProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new SwapOffersViewModel_Factory(prefsProvider, analyticsTrackingManagerProvider);
  }

  public static SwapOffersViewModel newInstance(CommonSharedPreferences prefs,
      AnalyticsTrackingManager analyticsTrackingManager) {
    return new SwapOffersViewModel(prefs, analyticsTrackingManager);
  }
}
