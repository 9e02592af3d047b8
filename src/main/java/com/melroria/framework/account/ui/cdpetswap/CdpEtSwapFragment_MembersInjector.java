/*
 * Fills four dependency fields of a CdpEtSwapFragment: tealiumService, accountManager,
 * sharedPreferences and userSession. Providers are stored at construction, either through the
 * constructor or through create. injectMembers then asks each provider for a value and passes it
 * to a matching static setter, which assigns the field directly. The setters may also be used on
 * their own to set one field.
 */
package com.melroria.framework.account.ui.cdpetswap;

import com.melroria.framework.account.services.TealiumService;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class CdpEtSwapFragment_MembersInjector implements MembersInjector<CdpEtSwapFragment> {
  private final Provider<TealiumService> tealiumServiceProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public CdpEtSwapFragment_MembersInjector(Provider<TealiumService> tealiumServiceProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    this.tealiumServiceProvider = tealiumServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<CdpEtSwapFragment> create(
      Provider<TealiumService> tealiumServiceProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    return new CdpEtSwapFragment_MembersInjector(tealiumServiceProvider, accountManagerProvider, sharedPreferencesProvider, userSessionProvider);
  }

  /**
   * Sets tealiumService, then accountManager, then sharedPreferences, then userSession. Each
   * provider is asked once per call, so injecting the same fragment again overwrites every field
   * with new provider values.
   */
  @Override
  public void injectMembers(CdpEtSwapFragment instance) {
    injectTealiumService(instance, tealiumServiceProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Each setter writes straight to the field, so CdpEtSwapFragment must keep these fields
   * non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.cdpetswap.CdpEtSwapFragment.tealiumService")
  public static void injectTealiumService(CdpEtSwapFragment instance,
      TealiumService tealiumService) {
    instance.tealiumService = tealiumService;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.cdpetswap.CdpEtSwapFragment.accountManager")
  public static void injectAccountManager(CdpEtSwapFragment instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Sets sharedPreferences the same direct way; the value must be a
   * ReliantAccountSharedPreferences.
   */
  public static void injectSharedPreferences(CdpEtSwapFragment instance,
      ReliantAccountSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.cdpetswap.CdpEtSwapFragment.userSession")
  public static void injectUserSession(CdpEtSwapFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
