/*
 * Produces a PaymentMethodsApi from a Retrofit instance. get() obtains Retrofit from its provider
 * and passes it to BillingLibraryModule.providesPaymentMethodsApi, and the static method rejects a
 * null API.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.api.PaymentMethodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BillingLibraryModule_ProvidesPaymentMethodsApiFactory implements Factory<PaymentMethodsApi> {
  private final BillingLibraryModule module;

  /**
   * Asked once per get(), so the API is obtained through the module again on every call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BillingLibraryModule_ProvidesPaymentMethodsApiFactory(BillingLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodsApi get() {
    return providesPaymentMethodsApi(module, retrofitProvider.get());
  }

  public static BillingLibraryModule_ProvidesPaymentMethodsApiFactory create(BillingLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingLibraryModule_ProvidesPaymentMethodsApiFactory(module, retrofitProvider);
  }

  public static PaymentMethodsApi providesPaymentMethodsApi(BillingLibraryModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null; any non-null API passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentMethodsApi(retrofit));
  }
}
