/*
 * Fills the billing manager and user session fields of a BasePaymentExtensionFragment from Dagger
 * providers. injectMembers calls get() on both providers for each instance it injects. The two
 * static setters write the same base fields directly, so injectors of subclasses can reuse them
 * without building this class.
 */
package com.melroria.framework.billing.ui.payment.extension;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BasePaymentExtensionFragment_MembersInjector implements MembersInjector<BasePaymentExtensionFragment> {
  /**
   * Called once per injectMembers call, so whether fragments share one billing manager depends on
   * how this provider is scoped.
   */
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public BasePaymentExtensionFragment_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<BasePaymentExtensionFragment> create(
      Provider<BillingManager> billingManagerProvider, Provider<UserSession> userSessionProvider) {
    return new BasePaymentExtensionFragment_MembersInjector(billingManagerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(BasePaymentExtensionFragment instance) {
    // Billing manager is set before the user session; both are set by the time injectMembers
    // returns.
    injectBillingManager(instance, billingManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.extension.BasePaymentExtensionFragment.billingManager")
  public static void injectBillingManager(BasePaymentExtensionFragment instance,
      BillingManager billingManager) {
    // Plain field assignment, so the field must not be private, and a null argument is stored as
    // given.
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.extension.BasePaymentExtensionFragment.userSession")
  public static void injectUserSession(BasePaymentExtensionFragment instance,
      UserSession userSession) {
    // Same direct write as injectBillingManager; there are no checks on the session value.
    instance.userSession = userSession;
  }
}
