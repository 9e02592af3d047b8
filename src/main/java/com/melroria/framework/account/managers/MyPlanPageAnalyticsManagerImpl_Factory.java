/*
 * Supplies MyPlanPageAnalyticsManagerImpl instances for Dagger, built from an analytics tracking
 * manager, an analytics context and the shared preferences wrapper. The three providers are stored
 * at construction and resolved only inside get(), which forwards the values to newInstance; each
 * get() call constructs a new manager.
 */
package com.melroria.framework.account.managers;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPlanPageAnalyticsManagerImpl_Factory implements Factory<MyPlanPageAnalyticsManagerImpl> {
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<CommonSharedPreferences> prefsProvider;

  public MyPlanPageAnalyticsManagerImpl_Factory(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<CommonSharedPreferences> prefsProvider) {
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MyPlanPageAnalyticsManagerImpl get() {
    // Resolves the tracking manager, the context and the preferences in that order on every call,
    // so whatever those providers return at call time goes into each new manager.
    return newInstance(analyticsTrackingManagerProvider.get(), analyticsContextProvider.get(), prefsProvider.get());
  }

  public static MyPlanPageAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<CommonSharedPreferences> prefsProvider) {
    return new MyPlanPageAnalyticsManagerImpl_Factory(analyticsTrackingManagerProvider, analyticsContextProvider, prefsProvider);
  }

  /**
   * This is the direct constructor path that get() uses; pass already-built dependencies here when
   * not going through the providers.
   */
  public static MyPlanPageAnalyticsManagerImpl newInstance(
      AnalyticsTrackingManager analyticsTrackingManager, AnalyticsContext analyticsContext,
      CommonSharedPreferences prefs) {
    return new MyPlanPageAnalyticsManagerImpl(analyticsTrackingManager, analyticsContext, prefs);
  }
}
