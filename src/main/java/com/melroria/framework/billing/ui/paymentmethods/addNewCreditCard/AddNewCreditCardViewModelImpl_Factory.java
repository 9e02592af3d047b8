/*
 * Creates the add-credit-card view model from four providers: a billing manager, a payment method
 * service, a user session and a common library config. create only wraps the providers, so nothing
 * is fetched until get runs. get then pulls one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.services.PaymentMethodService;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewCreditCardViewModelImpl_Factory implements Factory<AddNewCreditCardViewModelImpl> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the CommonLibraryConfig argument, which this class keeps under the name localConfig.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  public AddNewCreditCardViewModelImpl_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<UserSession> userSessionProvider, Provider<CommonLibraryConfig> localConfigProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public AddNewCreditCardViewModelImpl get() {
    // Each call fetches fresh values and builds a new view model. The argument order must match
    // the constructor's parameter order: billing manager, service, session, config.
    return newInstance(billingManagerProvider.get(), paymentMethodServiceProvider.get(), userSessionProvider.get(), localConfigProvider.get());
  }

  public static AddNewCreditCardViewModelImpl_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<UserSession> userSessionProvider, Provider<CommonLibraryConfig> localConfigProvider) {
    return new AddNewCreditCardViewModelImpl_Factory(billingManagerProvider, paymentMethodServiceProvider, userSessionProvider, localConfigProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * any providers.
   */
  public static AddNewCreditCardViewModelImpl newInstance(BillingManager billingManager,
      PaymentMethodService paymentMethodService, UserSession userSession,
      CommonLibraryConfig localConfig) {
    return new AddNewCreditCardViewModelImpl(billingManager, paymentMethodService, userSession, localConfig);
  }
}
