/*
 * Sets the six injected fields of an AccountTabFragment from Dagger providers. The constructor, or
 * the static create method, keeps one provider per field. Each injectMembers call then asks every
 * provider for a value and passes it to a public static setter that assigns the field directly.
 * Fields are written in a fixed order, event bus first and common shared preferences last, and
 * each static setter can also be called alone for a single field.
 */
package com.melroria.framework.account.ui;

import com.melroria.framework.account.AccountLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AccountTabFragment_MembersInjector implements MembersInjector<AccountTabFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches values again;
   * whether two calls receive the same object depends on each provider's own binding.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider;

  private final Provider<AccountLibraryConfig> configProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than filling a field with the wrong object.
   */
  public AccountTabFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider,
      Provider<AccountLibraryConfig> configProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
    this.configProvider = configProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountTabFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider,
      Provider<AccountLibraryConfig> configProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new AccountTabFragment_MembersInjector(eventBusProvider, userSessionProvider, accountManagerProvider, analyticsSharedPreferencesProvider, configProvider, commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountTabFragment instance) {
    // Assignments run one after another with no rollback: if a provider's get throws, fields
    // earlier in this sequence are already set and later ones keep their previous values.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAnalyticsSharedPreferences(instance, analyticsSharedPreferencesProvider.get());
    injectConfig(instance, configProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  /**
   * The annotation records which fully qualified field this setter writes; the direct assignment
   * below works only while that field stays non-private and the fragment stays in this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.AccountTabFragment.eventBus")
  public static void injectEventBus(AccountTabFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.AccountTabFragment.userSession")
  public static void injectUserSession(AccountTabFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.AccountTabFragment.accountManager")
  public static void injectAccountManager(AccountTabFragment instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.AccountTabFragment.analyticsSharedPreferences")
  public static void injectAnalyticsSharedPreferences(AccountTabFragment instance,
      AnalyticsSharedPreferences analyticsSharedPreferences) {
    instance.analyticsSharedPreferences = analyticsSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.AccountTabFragment.config")
  public static void injectConfig(AccountTabFragment instance, AccountLibraryConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.AccountTabFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(AccountTabFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
