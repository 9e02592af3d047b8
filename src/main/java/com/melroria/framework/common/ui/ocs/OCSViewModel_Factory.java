/*
 * Builds OCSViewModel instances for Dagger. Each get() call pulls one value from each of the five
 * providers and passes them, in constructor order, to newInstance, which calls the OCSViewModel
 * constructor. The static create method only stores the providers, so no dependency is resolved
 * until get() runs.
 */
package com.melroria.framework.common.ui.ocs;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.managers.OcsServicesManager;
import com.melroria.framework.common.services.PlanService;
import com.melroria.framework.common.services.UploadPdfDocService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OCSViewModel_Factory implements Factory<OCSViewModel> {
  /**
   * Providers are held instead of values, so each get() asks them again; whether that yields a new
   * or shared object depends on each provider.
   */
  private final Provider<PlanService> planServiceProvider;

  private final Provider<OcsServicesManager> ocsServicesManagerProvider;

  private final Provider<UploadPdfDocService> uploadPdfDocServiceProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public OCSViewModel_Factory(Provider<PlanService> planServiceProvider,
      Provider<OcsServicesManager> ocsServicesManagerProvider,
      Provider<UploadPdfDocService> uploadPdfDocServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.planServiceProvider = planServiceProvider;
    this.ocsServicesManagerProvider = ocsServicesManagerProvider;
    this.uploadPdfDocServiceProvider = uploadPdfDocServiceProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public OCSViewModel get() {
    // Calls the providers in the same order as the constructor parameters; the view model itself
    // is a new object on every call, even when its dependencies are shared.
    return newInstance(planServiceProvider.get(), ocsServicesManagerProvider.get(), uploadPdfDocServiceProvider.get(), commonSharedPreferencesProvider.get(), analyticsTrackingManagerProvider.get());
  }

  public static OCSViewModel_Factory create(Provider<PlanService> planServiceProvider,
      Provider<OcsServicesManager> ocsServicesManagerProvider,
      Provider<UploadPdfDocService> uploadPdfDocServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new OCSViewModel_Factory(planServiceProvider, ocsServicesManagerProvider, uploadPdfDocServiceProvider, commonSharedPreferencesProvider, analyticsTrackingManagerProvider);
  }

  /**
   * Kept apart from get() so a caller that already holds the five dependencies can build the view
   * model without any providers.
   */
  public static OCSViewModel newInstance(PlanService planService,
      OcsServicesManager ocsServicesManager, UploadPdfDocService uploadPdfDocService,
      CommonSharedPreferences commonSharedPreferences,
      AnalyticsTrackingManager analyticsTrackingManager) {
    return new OCSViewModel(planService, ocsServicesManager, uploadPdfDocService, commonSharedPreferences, analyticsTrackingManager);
  }
}
