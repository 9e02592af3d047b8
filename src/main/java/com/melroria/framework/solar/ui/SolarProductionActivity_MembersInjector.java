/*
 * Fills the injectable fields of a SolarProductionActivity from nine providers. Eight of them feed
 * fields the activity inherits, set through BaseActivity_MembersInjector, and one supplies the
 * activity's own LocalDate field. The constructor or create only stores the providers. Each
 * injectMembers call then asks every provider for a value, so whether the activity gets a shared
 * or a new object depends on how that provider is bound. Inherited fields are always set before
 * the now field.
 */
package com.melroria.framework.solar.ui;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
public final class SolarProductionActivity_MembersInjector implements MembersInjector<SolarProductionActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Supplies the date qualified as now. It is queried inside injectMembers rather than at
   * construction, so the activity receives whatever the provider returns when injection runs.
   */
  private final Provider<LocalDate> nowProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that cannot produce its value
   * therefore fails during injectMembers, not here.
   */
  public SolarProductionActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<LocalDate> nowProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.nowProvider = nowProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<SolarProductionActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<LocalDate> nowProvider) {
    return new SolarProductionActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, nowProvider);
  }

  @Override
  public void injectMembers(SolarProductionActivity instance) {
    // Inherited fields come first, in a fixed order on every call, each from its own provider
    // through the base injector's static setters.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The activity's own field is set last, after all inherited ones are in place.
    injectNow(instance, nowProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the
   * package-visible now field directly with no null check, so a null LocalDate from the provider
   * is stored as it is.
   */
  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.solar.ui.SolarProductionActivity.now")
  public static void injectNow(SolarProductionActivity instance, LocalDate now) {
    instance.now = now;
  }
}
