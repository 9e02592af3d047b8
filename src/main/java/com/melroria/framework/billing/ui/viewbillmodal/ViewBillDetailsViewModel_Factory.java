/*
 * Builds ViewBillDetailsViewModel objects for Dagger from two providers, one for a BillingManager
 * and one for an AccountServicesManager. get fetches one value from each provider and passes them
 * to newInstance. newInstance calls the constructor with the billing manager first and the account
 * services manager second. create only wraps the two providers in a new factory.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.managers.AccountServicesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewBillDetailsViewModel_Factory implements Factory<ViewBillDetailsViewModel> {
  /**
   * Asked once per get call, for the constructor's first argument.
   */
  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Asked once per get call, for the constructor's second argument.
   */
  private final Provider<AccountServicesManager> accountServiceManagerProvider;

  public ViewBillDetailsViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServiceManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.accountServiceManagerProvider = accountServiceManagerProvider;
  }

  @Override
  public ViewBillDetailsViewModel get() {
    // The order of provider calls matches the constructor's parameter order. Swapping them would
    // not compile, because the types differ.
    return newInstance(billingManagerProvider.get(), accountServiceManagerProvider.get());
  }

  /**
   * Builds a factory without resolving either provider. Values are only fetched later, when get
   * runs.
   */
  public static ViewBillDetailsViewModel_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServiceManagerProvider) {
    return new ViewBillDetailsViewModel_Factory(billingManagerProvider, accountServiceManagerProvider);
  }

  /**
   * Builds a view model directly from existing managers, with no providers involved.
   */
  public static ViewBillDetailsViewModel newInstance(BillingManager billingManager,
      AccountServicesManager accountServiceManager) {
    return new ViewBillDetailsViewModel(billingManager, accountServiceManager);
  }
}
