/*
 * Exposes the AnalyticsSharedPreferences interface by passing the concrete
 * AnalyticsSharedPreferencesImpl, taken from its provider, through
 * CommonAppModule.providesAnalyticsSharedPreferences. Requesters of the interface receive whatever
 * that module method returns for the impl, and the impl's own construction is left to its
 * provider.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.analytics.AnalyticsSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsSharedPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAnalyticsSharedPreferencesFactory implements Factory<AnalyticsSharedPreferences> {
  private final CommonAppModule module;

  // Supplies the concrete implementation and is read once per get() call; this class never keeps
  // the impl itself.
  private final Provider<AnalyticsSharedPreferencesImpl> analyticsSharedPreferencesProvider;

  public CommonAppModule_ProvidesAnalyticsSharedPreferencesFactory(CommonAppModule module,
      Provider<AnalyticsSharedPreferencesImpl> analyticsSharedPreferencesProvider) {
    this.module = module;
    this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
  }

  @Override
  public AnalyticsSharedPreferences get() {
    return providesAnalyticsSharedPreferences(module, analyticsSharedPreferencesProvider.get());
  }

  public static CommonAppModule_ProvidesAnalyticsSharedPreferencesFactory create(CommonAppModule module,
      Provider<AnalyticsSharedPreferencesImpl> analyticsSharedPreferencesProvider) {
    return new CommonAppModule_ProvidesAnalyticsSharedPreferencesFactory(module, analyticsSharedPreferencesProvider);
  }

  public static AnalyticsSharedPreferences providesAnalyticsSharedPreferences(CommonAppModule instance,
      AnalyticsSharedPreferencesImpl analyticsSharedPreferences) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null out.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsSharedPreferences(analyticsSharedPreferences));
  }
}
