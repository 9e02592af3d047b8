/*
 * Builds EditBillingAddressViewModelImpl instances for Dagger by passing a BillingAddressService,
 * taken from the stored provider, to the view model's constructor.
 */
package com.melroria.framework.account.ui.billingaddress;

import com.melroria.framework.account.services.BillingAddressService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBillingAddressViewModelImpl_Factory implements Factory<EditBillingAddressViewModelImpl> {
  private final Provider<BillingAddressService> billingServiceProvider;

  public EditBillingAddressViewModelImpl_Factory(
      Provider<BillingAddressService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Each call takes a service from the provider and constructs a new view model, so nothing is
   * cached here.
   */
  @Override
  public EditBillingAddressViewModelImpl get() {
    return newInstance(billingServiceProvider.get());
  }

  public static EditBillingAddressViewModelImpl_Factory create(
      Provider<BillingAddressService> billingServiceProvider) {
    return new EditBillingAddressViewModelImpl_Factory(billingServiceProvider);
  }

  /**
   * Static form lets callers build the view model with a service they already hold, bypassing the
   * provider.
   */
  public static EditBillingAddressViewModelImpl newInstance(BillingAddressService billingService) {
    return new EditBillingAddressViewModelImpl(billingService);
  }
}
