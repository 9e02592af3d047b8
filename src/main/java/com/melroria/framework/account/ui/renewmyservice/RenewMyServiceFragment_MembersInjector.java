/*
 * Fills the accountManager, userSession and commonSharedPreferences fields of a
 * RenewMyServiceFragment. injectMembers draws one value from each provider, in that order, and
 * hands it to the matching static setter. The setters can also be used alone to set a single
 * field, and the accountManager field receives an AccountServicesManager.
 */
package com.melroria.framework.account.ui.renewmyservice;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RenewMyServiceFragment_MembersInjector implements MembersInjector<RenewMyServiceFragment> {
  /**
   * These are held as providers, so each injectMembers call requests values anew; none is queried
   * during construction.
   */
  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public RenewMyServiceFragment_MembersInjector(
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  /**
   * Equivalent to the constructor, so keep the argument order, because each provider maps to
   * exactly one field in injectMembers.
   */
  public static MembersInjector<RenewMyServiceFragment> create(
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new RenewMyServiceFragment_MembersInjector(accountManagerProvider, userSessionProvider, commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RenewMyServiceFragment instance) {
    // A provider that throws stops the sequence and leaves the later fields unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the field must be non-private for this
   * same-package access to compile.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.renewmyservice.RenewMyServiceFragment.accountManager")
  public static void injectAccountManager(RenewMyServiceFragment instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.renewmyservice.RenewMyServiceFragment.userSession")
  public static void injectUserSession(RenewMyServiceFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.renewmyservice.RenewMyServiceFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(RenewMyServiceFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
