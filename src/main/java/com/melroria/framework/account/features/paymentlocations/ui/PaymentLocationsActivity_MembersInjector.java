/*
 * Performs field injection for PaymentLocationsActivity. It holds one Provider per dependency, and
 * injectMembers takes a value from each one and stores it: first the eight fields the activity
 * inherits from BaseActivity, through BaseActivity_MembersInjector, then the activity's own
 * paymentLocationsService. create is a static factory that takes the same nine providers in the
 * same order as the constructor. Adding an injected field to the activity means adding a provider,
 * a constructor parameter, a create parameter and a call in injectMembers, all in matching order.
 */
package com.melroria.framework.account.features.paymentlocations.ui;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsService;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentLocationsActivity_MembersInjector implements MembersInjector<PaymentLocationsActivity> {
  // One provider per injected field; none is asked for a value until injectMembers runs.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<PaymentLocationsService> paymentLocationsServiceProvider;

  // Only stores the providers; no dependency is created at construction time.
  public PaymentLocationsActivity_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<PaymentLocationsService> paymentLocationsServiceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.paymentLocationsServiceProvider = paymentLocationsServiceProvider;
  }

  // Returns a new injector each time it is called; arguments must follow the constructor's order,
  // since each one is passed on by position.
  public static MembersInjector<PaymentLocationsActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<PaymentLocationsService> paymentLocationsServiceProvider) {
    return new PaymentLocationsActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, paymentLocationsServiceProvider);
  }

  // Inherited fields are filled before the activity's own, so by the time this returns every
  // injected field of the instance is set.
  @Override
  public void injectMembers(PaymentLocationsActivity instance) {
    // Each get call asks the provider for a value; the binding's scope decides whether that is a
    // shared or a new instance.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectPaymentLocationsService(instance, paymentLocationsServiceProvider.get());
  }

  // Names the exact field this method writes, so the injection can be matched to the field it
  // sets.
  @InjectedFieldSignature("com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity.paymentLocationsService")
  public static void injectPaymentLocationsService(PaymentLocationsActivity instance,
      PaymentLocationsService paymentLocationsService) {
    // Writes the field directly, which works only because the activity's field is not private and
    // sits in the same package.
    instance.paymentLocationsService = paymentLocationsService;
  }
}
