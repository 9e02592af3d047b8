/*
 * Fills the three dependency fields of a MessagesListFragment from Dagger providers. The
 * constructor or the static create method stores one Provider per dependency. injectMembers then
 * calls get() on each provider once per fragment and passes the value to a static setter that
 * writes the field directly. Each setter can also be called alone to set a single field, and
 * carries an InjectedFieldSignature naming the field it writes.
 */
package com.melroria.framework.account.ui.alerts;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class MessagesListFragment_MembersInjector implements MembersInjector<MessagesListFragment> {
  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public MessagesListFragment_MembersInjector(
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<MessagesListFragment> create(
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    return new MessagesListFragment_MembersInjector(accountManagerProvider, commonSharedPreferencesProvider, userSessionProvider);
  }

  /**
   * Sets the account manager, then the shared preferences, then the session. A fresh get() on
   * every call means injecting the same fragment twice overwrites all three fields with whatever
   * the providers yield then.
   */
  @Override
  public void injectMembers(MessagesListFragment instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The field is assigned directly, so MessagesListFragment must keep it non-private and visible
   * within this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.alerts.MessagesListFragment.accountManager")
  public static void injectAccountManager(MessagesListFragment instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.alerts.MessagesListFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(MessagesListFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.alerts.MessagesListFragment.userSession")
  public static void injectUserSession(MessagesListFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
