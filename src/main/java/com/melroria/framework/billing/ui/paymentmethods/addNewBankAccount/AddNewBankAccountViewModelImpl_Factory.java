/*
 * Builds AddNewBankAccountViewModelImpl instances from four providers. create or the constructor
 * stores the providers. Each get call pulls one value from each provider and passes them to
 * newInstance. newInstance calls the view model constructor with the billing manager, payment
 * method service, user session and local config, in that order.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.services.PaymentMethodService;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewBankAccountViewModelImpl_Factory implements Factory<AddNewBankAccountViewModelImpl> {
  /**
   * Providers are held rather than values, so each get reads the binding anew.
   */
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Named localConfig here but typed CommonLibraryConfig. It becomes the fourth constructor
   * argument.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  public AddNewBankAccountViewModelImpl_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.localConfigProvider = localConfigProvider;
  }

  /**
   * Every call returns a new view model, because this factory caches no instance.
   */
  @Override
  public AddNewBankAccountViewModelImpl get() {
    return newInstance(billingManagerProvider.get(), paymentMethodServiceProvider.get(), userSessionProvider.get(), localConfigProvider.get());
  }

  public static AddNewBankAccountViewModelImpl_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    return new AddNewBankAccountViewModelImpl_Factory(billingManagerProvider, paymentMethodServiceProvider, userSessionProvider, localConfigProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, without
   * going through the providers.
   */
  public static AddNewBankAccountViewModelImpl newInstance(BillingManager billingManager,
      PaymentMethodService paymentMethodService, UserSession userSession,
      CommonLibraryConfig localConfig) {
    return new AddNewBankAccountViewModelImpl(billingManager, paymentMethodService, userSession, localConfig);
  }
}
