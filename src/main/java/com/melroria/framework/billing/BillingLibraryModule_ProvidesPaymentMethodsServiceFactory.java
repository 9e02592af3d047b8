/*
 * Exposes PaymentMethodServiceImpl under the PaymentMethodService type. get() takes the
 * implementation from its provider, hands it to BillingLibraryModule.providesPaymentMethodsService
 * and returns that method's non-null result.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.services.PaymentMethodService;
import com.melroria.framework.billing.services.PaymentMethodServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingLibraryModule_ProvidesPaymentMethodsServiceFactory implements Factory<PaymentMethodService> {
  private final BillingLibraryModule module;

  /**
   * Supplies the concrete implementation; the module receives it as its argument and decides what
   * is returned under the interface type.
   */
  private final Provider<PaymentMethodServiceImpl> implProvider;

  public BillingLibraryModule_ProvidesPaymentMethodsServiceFactory(BillingLibraryModule module,
      Provider<PaymentMethodServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentMethodService get() {
    // The provider is consulted on every call, so any reuse of the implementation depends on that
    // provider, not on this factory.
    return providesPaymentMethodsService(module, implProvider.get());
  }

  public static BillingLibraryModule_ProvidesPaymentMethodsServiceFactory create(BillingLibraryModule module,
      Provider<PaymentMethodServiceImpl> implProvider) {
    return new BillingLibraryModule_ProvidesPaymentMethodsServiceFactory(module, implProvider);
  }

  public static PaymentMethodService providesPaymentMethodsService(BillingLibraryModule instance,
      PaymentMethodServiceImpl impl) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentMethodsService(impl));
  }
}
