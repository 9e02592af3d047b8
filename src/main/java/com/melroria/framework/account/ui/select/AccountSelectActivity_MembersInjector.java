/*
 * Dagger member injector for AccountSelectActivity. It is built with twelve providers, one per
 * injected field across the activity and its BaseActivity superclass, and it keeps them without
 * calling any. injectMembers takes one instance from each provider and assigns them in a fixed
 * order: the eight BaseActivity fields first, through BaseActivity_MembersInjector, then the
 * activity's own four fields through the static methods at the bottom. UserSession and EventBus
 * each appear twice because BaseActivity and AccountSelectActivity both declare a field of that
 * type. Each field has its own provider, and whether both receive the same instance depends on how
 * those providers are scoped. The static inject methods set one field each and can be called on
 * their own by other generated code. InjectedFieldSignature records the fully qualified field each
 * one writes.
 */
package com.melroria.framework.account.ui.select;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.AccountDao;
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
public final class AccountSelectActivity_MembersInjector implements MembersInjector<AccountSelectActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  // Feeds the activity's own userSession field; userSessionProvider feeds the BaseActivity field
  // of the same type.
  private final Provider<UserSession> userSessionProvider2;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  // Feeds the activity's own eventBus field; eventBusProvider feeds the BaseActivity field.
  private final Provider<EventBus> eventBusProvider2;

  public AccountSelectActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> userSessionProvider2,
      Provider<AccountDao> accountDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<EventBus> eventBusProvider2) {
    // Only stores the providers. No instance is created until injectMembers calls get, and that
    // happens again on every injection.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.userSessionProvider2 = userSessionProvider2;
    this.accountDaoProvider = accountDaoProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.eventBusProvider2 = eventBusProvider2;
  }

  public static MembersInjector<AccountSelectActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> userSessionProvider2,
      Provider<AccountDao> accountDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<EventBus> eventBusProvider2) {
    // Static factory with the same parameter order as the constructor; the generated component
    // uses it to obtain the injector.
    return new AccountSelectActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, userSessionProvider2, accountDaoProvider, accountServicesManagerProvider, eventBusProvider2);
  }

  @Override
  public void injectMembers(AccountSelectActivity instance) {
    // The superclass fields are filled before the subclass fields, so no activity field is set
    // while the base ones are still empty.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // These four calls fill the activity's own fields, which shadow the base fields of the same
    // types inside AccountSelectActivity.
    injectUserSession(instance, userSessionProvider2.get());
    injectAccountDao(instance, accountDaoProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
    injectEventBus(instance, eventBusProvider2.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.select.AccountSelectActivity.userSession")
  public static void injectUserSession(AccountSelectActivity instance, UserSession userSession) {
    // Direct assignment works because the activity's injected fields have no access modifier and
    // this class is in the same package.
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.select.AccountSelectActivity.accountDao")
  public static void injectAccountDao(AccountSelectActivity instance, AccountDao accountDao) {
    instance.accountDao = accountDao;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.select.AccountSelectActivity.accountServicesManager")
  public static void injectAccountServicesManager(AccountSelectActivity instance,
      AccountServicesManager accountServicesManager) {
    instance.accountServicesManager = accountServicesManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.select.AccountSelectActivity.eventBus")
  public static void injectEventBus(AccountSelectActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
