/*
 * Fills the injectable fields of an AmbActivity from nine providers. injectMembers hands eight
 * values to BaseActivity_MembersInjector for the base activity's fields and then sets the
 * activity's own preferences field through injectPreferences. Each call to injectMembers invokes
 * get() once on every provider, so any sharing of instances between activities comes only from how
 * the providers are bound. create is the usual way to build the injector, and it takes the
 * providers in the same order as the constructor.
 */
package com.melroria.framework.billing.ui.amb;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.billing.BillingSharedPreferences;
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

public final class AmbActivity_MembersInjector implements MembersInjector<AmbActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * The only provider for a field declared on AmbActivity itself; the eight above all target
   * base-activity fields.
   */
  private final Provider<BillingSharedPreferences> preferencesProvider;

  public AmbActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<BillingSharedPreferences> preferencesProvider) {
    // Each parameter goes to the field of the same name, and every caller of create depends on
    // this parameter order. No argument is checked for null here, so a null provider fails only
    // later, in injectMembers.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AmbActivity> create(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<BillingSharedPreferences> preferencesProvider) {
    // Builds a fresh injector each time; nothing is cached.
    return new AmbActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AmbActivity instance) {
    // Base-activity fields are written before the AmbActivity field, and each value is obtained
    // from its provider at the moment of injection.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The one AmbActivity-specific field is set last.
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes preferences directly with no null check, so the field must stay visible to this
   * package; the setter can also be used alone to place one value without running the full
   * injection.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.amb.AmbActivity.preferences")
  public static void injectPreferences(AmbActivity instance, BillingSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
