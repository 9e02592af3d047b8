/*
 * Injects a PaymentExtensionErrorFragment with the same three dependencies as the confirmation
 * fragment. The billing manager and user session go through
 * BasePaymentExtensionFragment_MembersInjector's static setters. Only the error fragment's own
 * event bus field is set here. Each provider's get() runs once per injectMembers call.
 */
package com.melroria.framework.billing.ui.payment.extension;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PaymentExtensionErrorFragment_MembersInjector implements MembersInjector<PaymentExtensionErrorFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Source of the event bus, which the base fragment does not declare.
   */
  private final Provider<EventBus> eventBusProvider;

  public PaymentExtensionErrorFragment_MembersInjector(
      Provider<BillingManager> billingManagerProvider, Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PaymentExtensionErrorFragment> create(
      Provider<BillingManager> billingManagerProvider, Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentExtensionErrorFragment_MembersInjector(billingManagerProvider, userSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PaymentExtensionErrorFragment instance) {
    // Inherited fields are set before the subclass field, in the same order as in the base
    // injector.
    BasePaymentExtensionFragment_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    BasePaymentExtensionFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.extension.PaymentExtensionErrorFragment.eventBus")
  public static void injectEventBus(PaymentExtensionErrorFragment instance, EventBus eventBus) {
    // Direct assignment, so eventBus must not be private.
    instance.eventBus = eventBus;
  }
}
