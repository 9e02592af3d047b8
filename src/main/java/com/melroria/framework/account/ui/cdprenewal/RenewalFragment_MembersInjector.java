/*
 * Fills four dependency fields of a RenewalFragment: tealiumService, accountManager,
 * sharedPreferences and userSession. Providers are stored at construction, through the constructor
 * or create. injectMembers requests one value from each and hands it to a static setter that
 * assigns the matching field directly. Any setter can also be called alone to set just its field.
 */
package com.melroria.framework.account.ui.cdprenewal;

import com.melroria.framework.account.services.TealiumService;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RenewalFragment_MembersInjector implements MembersInjector<RenewalFragment> {
  private final Provider<TealiumService> tealiumServiceProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public RenewalFragment_MembersInjector(Provider<TealiumService> tealiumServiceProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    this.tealiumServiceProvider = tealiumServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<RenewalFragment> create(
      Provider<TealiumService> tealiumServiceProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    return new RenewalFragment_MembersInjector(tealiumServiceProvider, accountManagerProvider, sharedPreferencesProvider, userSessionProvider);
  }

  /**
   * Sets fields in the order tealiumService, accountManager, sharedPreferences, userSession. Each
   * provider is queried once per call, so a second injection of the same fragment replaces every
   * field with the providers' current values.
   */
  @Override
  public void injectMembers(RenewalFragment instance) {
    injectTealiumService(instance, tealiumServiceProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Each setter writes straight to the field, so RenewalFragment must keep these fields
   * non-private and visible within this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.cdprenewal.RenewalFragment.tealiumService")
  public static void injectTealiumService(RenewalFragment instance,
      TealiumService tealiumService) {
    instance.tealiumService = tealiumService;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.cdprenewal.RenewalFragment.accountManager")
  public static void injectAccountManager(RenewalFragment instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Sets sharedPreferences in the same direct way; the value must be a
   * ReliantAccountSharedPreferences.
   */
  public static void injectSharedPreferences(RenewalFragment instance,
      ReliantAccountSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.cdprenewal.RenewalFragment.userSession")
  public static void injectUserSession(RenewalFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
