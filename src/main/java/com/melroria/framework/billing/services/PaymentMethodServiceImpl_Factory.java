/*
 * Builds PaymentMethodServiceImpl for dependency injection from two providers, one for the payment
 * methods API and one for the user session. Each get asks both providers for a value and passes
 * them to the constructor.
 */
package com.melroria.framework.billing.services;

import com.melroria.framework.billing.api.PaymentMethodsApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodServiceImpl_Factory implements Factory<PaymentMethodServiceImpl> {
  /**
   * Not called until get, so the API client is resolved lazily on each build.
   */
  private final Provider<PaymentMethodsApi> paymentMethodsApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public PaymentMethodServiceImpl_Factory(
      Provider<PaymentMethodsApi> paymentMethodsApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.paymentMethodsApiProvider = paymentMethodsApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PaymentMethodServiceImpl get() {
    // Calls the API provider first, then the session provider, once each for every new instance.
    return newInstance(paymentMethodsApiProvider.get(), userSessionProvider.get());
  }

  /**
   * Only stores the providers; it does no resolving and builds no service.
   */
  public static PaymentMethodServiceImpl_Factory create(
      Provider<PaymentMethodsApi> paymentMethodsApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new PaymentMethodServiceImpl_Factory(paymentMethodsApiProvider, userSessionProvider);
  }

  /**
   * Builds the service from values the caller already holds, without any provider lookup.
   */
  public static PaymentMethodServiceImpl newInstance(PaymentMethodsApi paymentMethodsApi,
      UserSession userSession) {
    return new PaymentMethodServiceImpl(paymentMethodsApi, userSession);
  }
}
