/*
 * Builds TexasBillingServiceImpl instances for Dagger from five providers: the billing API, an
 * account services manager, the user session, the current date and shared preferences. Each get()
 * asks every provider for a value at that moment and hands the values to newInstance, which
 * creates a new service. The date reaches the service as a fixed LocalDate rather than as a clock,
 * so whichever day the provider returns at build time is the one passed in.
 */
package com.melroria.framework.billing.providers.texas.services;

import com.melroria.framework.billing.providers.texas.api.TexasBillingApi;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;

public final class TexasBillingServiceImpl_Factory implements Factory<TexasBillingServiceImpl> {
  private final Provider<TexasBillingApi> texasBillingApiProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the date passed to the service as now. It is read once per get(), when the service is
   * built, not each time the service later needs a date.
   */
  private final Provider<LocalDate> nowProvider;

  private final Provider<CommonSharedPreferences> prefsProvider;

  public TexasBillingServiceImpl_Factory(Provider<TexasBillingApi> texasBillingApiProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<LocalDate> nowProvider,
      Provider<CommonSharedPreferences> prefsProvider) {
    this.texasBillingApiProvider = texasBillingApiProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.nowProvider = nowProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TexasBillingServiceImpl get() {
    return newInstance(texasBillingApiProvider.get(), accountServicesManagerProvider.get(),
        userSessionProvider.get(), nowProvider.get(), prefsProvider.get());
  }

  public static TexasBillingServiceImpl_Factory create(
      Provider<TexasBillingApi> texasBillingApiProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<LocalDate> nowProvider,
      Provider<CommonSharedPreferences> prefsProvider) {
    return new TexasBillingServiceImpl_Factory(texasBillingApiProvider,
        accountServicesManagerProvider, userSessionProvider, nowProvider, prefsProvider);
  }

  /**
   * Builds the service from resolved arguments without touching the providers. The constructor
   * takes them by position, so callers must keep the API, manager, session, date, prefs order.
   */
  public static TexasBillingServiceImpl newInstance(TexasBillingApi texasBillingApi,
      AccountServicesManager accountServicesManager, UserSession userSession, LocalDate now,
      CommonSharedPreferences prefs) {
    return new TexasBillingServiceImpl(texasBillingApi, accountServicesManager, userSession, now,
        prefs);
  }
}
