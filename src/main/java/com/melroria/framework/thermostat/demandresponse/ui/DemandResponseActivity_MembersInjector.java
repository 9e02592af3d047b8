/*
 * Fills every injectable field of a DemandResponseActivity, including the fields it inherits, from
 * nine Dagger providers. The constructor or create stores the providers in a fixed order.
 * injectMembers reads each provider once. It hands eight values to the static setters of
 * BaseActivity_MembersInjector, which write the base class fields. It then sets the activity's own
 * commonLibraryConfig field through injectCommonLibraryConfig. The providers are called only
 * during injectMembers, so a provider that fails surfaces there and not at construction.
 */
package com.melroria.framework.thermostat.demandresponse.ui;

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

public final class DemandResponseActivity_MembersInjector implements MembersInjector<DemandResponseActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * This provider and commonLibraryConfigProvider both supply CommonLibraryConfig but feed
   * different fields: this one the base class localConfig field, the other this activity's
   * commonLibraryConfig. Swapping them compiles without error.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  /**
   * The arguments must arrive in this order. Both config providers share a type, so the compiler
   * cannot catch a swap between them.
   */
  public DemandResponseActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  public static MembersInjector<DemandResponseActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new DemandResponseActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, commonLibraryConfigProvider);
  }

  @Override
  public void injectMembers(DemandResponseActivity instance) {
    // The fields declared by the base activity are filled first, through its own injector, so the
    // base class injection logic is reused rather than copied here.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The activity's own field is set last, after every inherited field, using the second
    // CommonLibraryConfig provider.
    injectCommonLibraryConfig(instance, commonLibraryConfigProvider.get());
  }

  /**
   * Writes the field directly and does nothing else. Callers that already hold a
   * CommonLibraryConfig can use it to set the field without a provider.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.demandresponse.ui.DemandResponseActivity.commonLibraryConfig")
  public static void injectCommonLibraryConfig(DemandResponseActivity instance,
      CommonLibraryConfig commonLibraryConfig) {
    instance.commonLibraryConfig = commonLibraryConfig;
  }
}
