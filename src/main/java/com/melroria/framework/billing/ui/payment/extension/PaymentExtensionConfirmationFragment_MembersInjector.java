/*
 * Injects a PaymentExtensionConfirmationFragment: the billing manager and user session it inherits
 * from BasePaymentExtensionFragment, plus its own event bus. The inherited fields are set through
 * the base injector's static setters, so only the base injector writes those fields. Only eventBus
 * is assigned by this class. Each injectMembers call invokes get() on all three providers.
 */
package com.melroria.framework.billing.ui.payment.extension;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PaymentExtensionConfirmationFragment_MembersInjector implements MembersInjector<PaymentExtensionConfirmationFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Source of the event bus, the one dependency the base fragment does not declare.
   */
  private final Provider<EventBus> eventBusProvider;

  public PaymentExtensionConfirmationFragment_MembersInjector(
      Provider<BillingManager> billingManagerProvider, Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PaymentExtensionConfirmationFragment> create(
      Provider<BillingManager> billingManagerProvider, Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentExtensionConfirmationFragment_MembersInjector(billingManagerProvider, userSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PaymentExtensionConfirmationFragment instance) {
    // Base-class fields are filled first, then the field this subclass adds.
    BasePaymentExtensionFragment_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    BasePaymentExtensionFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.extension.PaymentExtensionConfirmationFragment.eventBus")
  public static void injectEventBus(PaymentExtensionConfirmationFragment instance,
      EventBus eventBus) {
    // Direct assignment, so eventBus must be visible to this package.
    instance.eventBus = eventBus;
  }
}
