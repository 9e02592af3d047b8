/*
 * Fills the three injected fields of AddNewPaymentMethodFragment by taking one instance from each
 * provider in injectMembers. Each static inject method assigns a single field directly, so it can
 * also be called on its own; this relies on the fields not being private.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddNewPaymentMethodFragment_MembersInjector implements MembersInjector<AddNewPaymentMethodFragment> {
  /**
   * One provider per injected field; get is called on each every time injectMembers runs, so what
   * each call yields depends on the provider's scope.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public AddNewPaymentMethodFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<AddNewPaymentMethodFragment> create(
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new AddNewPaymentMethodFragment_MembersInjector(eventBusProvider, userSessionProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(AddNewPaymentMethodFragment instance) {
    // Each call to injectMembers fetches values from the providers and overwrites any fields set
    // earlier, filling the event bus, the user session and the billing manager in that order.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * The annotation names, as a fully qualified path, the field this setter fills.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment.eventBus")
  public static void injectEventBus(AddNewPaymentMethodFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment.userSession")
  public static void injectUserSession(AddNewPaymentMethodFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment.billingManager")
  public static void injectBillingManager(AddNewPaymentMethodFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
