/*
 * Builds BillingAddressServiceImpl objects from three providers: the billing address API, the user
 * session and the login service. get() reads all three and passes them to newInstance, which calls
 * the constructor, and create is a static shortcut for the factory constructor.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.BillingAddressApi;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.LoginService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingAddressServiceImpl_Factory implements Factory<BillingAddressServiceImpl> {
  private final Provider<BillingAddressApi> billingAddressApiProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<LoginService> loginServiceProvider;

  public BillingAddressServiceImpl_Factory(Provider<BillingAddressApi> billingAddressApiProvider,
      Provider<UserSession> sessionProvider, Provider<LoginService> loginServiceProvider) {
    this.billingAddressApiProvider = billingAddressApiProvider;
    this.sessionProvider = sessionProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public BillingAddressServiceImpl get() {
    // Providers are read only when a service is requested, so one factory can build many services,
    // each with the values current at that call. The order is API, session, login service.
    return newInstance(billingAddressApiProvider.get(), sessionProvider.get(), loginServiceProvider.get());
  }

  public static BillingAddressServiceImpl_Factory create(
      Provider<BillingAddressApi> billingAddressApiProvider,
      Provider<UserSession> sessionProvider, Provider<LoginService> loginServiceProvider) {
    return new BillingAddressServiceImpl_Factory(billingAddressApiProvider, sessionProvider, loginServiceProvider);
  }

  public static BillingAddressServiceImpl newInstance(BillingAddressApi billingAddressApi,
      UserSession session, LoginService loginService) {
    // Direct construction for callers that already hold all three values.
    return new BillingAddressServiceImpl(billingAddressApi, session, loginService);
  }
}
