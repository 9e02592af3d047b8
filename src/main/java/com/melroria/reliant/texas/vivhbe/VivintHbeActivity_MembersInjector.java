/*
 * Fills a VivintHbeActivity's dependency fields from eleven providers. The providers are handed in
 * once, through create or the constructor, and held. Each call to injectMembers then pulls a value
 * from every provider. Eight values go to the shared BaseActivity_MembersInjector setters for
 * fields the base activity declares, and three go to the static setters below for the activity's
 * own fields. Those static setters can also be called on their own to set a single field.
 */
package com.melroria.reliant.texas.vivhbe;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo;
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract;
import com.melroria.vivinthbe.preference.VivHbePreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class VivintHbeActivity_MembersInjector implements MembersInjector<VivintHbeActivity> {
  /**
   * Providers are only stored here, and none is queried until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider;

  private final Provider<VivHbePreferences> vivHbePreferencesProvider;

  private final Provider<VivHbeAnalyticsContract> vivHbeAnalyticsContractProvider;

  /**
   * Keeps the providers in parameter order and checks none for null, so a null provider fails only
   * later, when injectMembers calls get() on it.
   */
  public VivintHbeActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider,
      Provider<VivHbePreferences> vivHbePreferencesProvider,
      Provider<VivHbeAnalyticsContract> vivHbeAnalyticsContractProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.vivHbeAccountInfoProvider = vivHbeAccountInfoProvider;
    this.vivHbePreferencesProvider = vivHbePreferencesProvider;
    this.vivHbeAnalyticsContractProvider = vivHbeAnalyticsContractProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; because all eleven Provider types differ,
   * passing them in the wrong order does not compile.
   */
  public static MembersInjector<VivintHbeActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider,
      Provider<VivHbePreferences> vivHbePreferencesProvider,
      Provider<VivHbeAnalyticsContract> vivHbeAnalyticsContractProvider) {
    return new VivintHbeActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, vivHbeAccountInfoProvider, vivHbePreferencesProvider, vivHbeAnalyticsContractProvider);
  }

  /**
   * Runs the base-class setters first, then the three VivHbe setters, each with a value fetched at
   * that moment from its provider. Calling it twice fetches every value again and overwrites the
   * fields. If a provider throws, the setters after it never run and the activity keeps only the
   * fields set before it.
   */
  @Override
  public void injectMembers(VivintHbeActivity instance) {
    // Base fields are set through BaseActivity_MembersInjector rather than here, so this class
    // needs no access to how the base activity stores them.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectVivHbeAccountInfo(instance, vivHbeAccountInfoProvider.get());
    injectVivHbePreferences(instance, vivHbePreferencesProvider.get());
    injectVivHbeAnalyticsContract(instance, vivHbeAnalyticsContractProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The assignment is direct, so the target
   * field must stay visible to this package.
   */
  @InjectedFieldSignature("com.melroria.reliant.texas.vivhbe.VivintHbeActivity.vivHbeAccountInfo")
  public static void injectVivHbeAccountInfo(VivintHbeActivity instance,
      VivHbeAccountInfo vivHbeAccountInfo) {
    instance.vivHbeAccountInfo = vivHbeAccountInfo;
  }

  /**
   * Sets only the preferences field and, like the other two setters, needs no injector instance
   * and does no null check.
   */
  @InjectedFieldSignature("com.melroria.reliant.texas.vivhbe.VivintHbeActivity.vivHbePreferences")
  public static void injectVivHbePreferences(VivintHbeActivity instance,
      VivHbePreferences vivHbePreferences) {
    instance.vivHbePreferences = vivHbePreferences;
  }

  /**
   * Whatever value is passed, null included, is stored in the field as is.
   */
  @InjectedFieldSignature("com.melroria.reliant.texas.vivhbe.VivintHbeActivity.vivHbeAnalyticsContract")
  public static void injectVivHbeAnalyticsContract(VivintHbeActivity instance,
      VivHbeAnalyticsContract vivHbeAnalyticsContract) {
    instance.vivHbeAnalyticsContract = vivHbeAnalyticsContract;
  }
}
