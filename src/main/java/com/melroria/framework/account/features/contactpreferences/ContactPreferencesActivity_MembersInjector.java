/*
 * Fills the injectable fields of a ContactPreferencesActivity from twelve providers. The
 * constructor and the static create factory only store the providers, and nothing is resolved
 * until injectMembers calls get on each one in turn. The first eight values go to inherited fields
 * through BaseActivity_MembersInjector, and the last four go to fields declared on
 * ContactPreferencesActivity itself through the static inject methods below. The user session and
 * shared preferences are wanted at both levels, so each has two providers; whether the two get
 * calls return the same object depends on how those providers are bound.
 */
package com.melroria.framework.account.features.contactpreferences;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ContactPreferencesActivity_MembersInjector implements MembersInjector<ContactPreferencesActivity> {
  /**
   * Feeds the inherited user session; the field declared on ContactPreferencesActivity is fed by
   * userSessionProvider2 instead.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies the CommonLibraryConfig that injectLocalConfig writes into the base activity.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Second UserSession provider, used only for ContactPreferencesActivity.userSession.
   */
  private final Provider<UserSession> userSessionProvider2;

  private final Provider<AlertPreferencesManager> managerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  /**
   * Second CommonSharedPreferences provider, used only for the field declared on
   * ContactPreferencesActivity.
   */
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider2;

  /**
   * Only stores the providers and calls get on none of them, so building the injector resolves no
   * dependency.
   */
  public ContactPreferencesActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> userSessionProvider2,
      Provider<AlertPreferencesManager> managerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider2) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.userSessionProvider2 = userSessionProvider2;
    this.managerProvider = managerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.commonSharedPreferencesProvider2 = commonSharedPreferencesProvider2;
  }

  /**
   * Passes its twelve arguments to the constructor unchanged and in the same order. The two
   * UserSession parameters share a type, as do the two CommonSharedPreferences parameters, so
   * swapping either pair would still compile but would wire each provider to the other class
   * level.
   */
  public static MembersInjector<ContactPreferencesActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> userSessionProvider2,
      Provider<AlertPreferencesManager> managerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider2) {
    return new ContactPreferencesActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, userSessionProvider2, managerProvider, accountServicesManagerProvider, commonSharedPreferencesProvider2);
  }

  @Override
  public void injectMembers(ContactPreferencesActivity instance) {
    // Inherited fields are assigned first, so they are already set when the activity's own fields
    // are written. Each get happens here at injection time, which means every injectMembers call
    // asks the providers for values again.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // From here on, values go into fields declared on ContactPreferencesActivity, drawn from the
    // second set of providers rather than the ones used above.
    injectUserSession(instance, userSessionProvider2.get());
    injectManager(instance, managerProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider2.get());
  }

  /**
   * Static, so the same single assignment can be done without a provider; the annotation records
   * the fully qualified field that gets written.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity.userSession")
  public static void injectUserSession(ContactPreferencesActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Writes the AlertPreferencesManager straight into the activity's manager field.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity.manager")
  public static void injectManager(ContactPreferencesActivity instance,
      AlertPreferencesManager manager) {
    instance.manager = manager;
  }

  /**
   * Writes the AccountServicesManager straight into the activity's field of the same name.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity.accountServicesManager")
  public static void injectAccountServicesManager(ContactPreferencesActivity instance,
      AccountServicesManager accountServicesManager) {
    instance.accountServicesManager = accountServicesManager;
  }

  /**
   * Sets the activity's own preferences field, separate from the one the base injector fills.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity.commonSharedPreferences")
  public static void injectCommonSharedPreferences(ContactPreferencesActivity instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
