/*
 * Fills RemovePaymentMethodFragment's injected fields from two providers. injectMembers pulls an
 * EventBus and a BillingManager and hands them to the static injectors, which write the fragment's
 * package-private fields directly. Those static methods also let callers set one field at a time
 * without a provider.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RemovePaymentMethodFragment_MembersInjector implements MembersInjector<RemovePaymentMethodFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Only stores the providers; values are fetched again on each injectMembers call.
   */
  public RemovePaymentMethodFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<RemovePaymentMethodFragment> create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider) {
    return new RemovePaymentMethodFragment_MembersInjector(eventBusProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(RemovePaymentMethodFragment instance) {
    // The fields keep their default null until this runs, so the fragment can't use billingManager
    // before injection.
    injectEventBus(instance, eventBusProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path, matching the field this
   * method assigns.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.RemovePaymentMethodFragment.eventBus")
  public static void injectEventBus(RemovePaymentMethodFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.RemovePaymentMethodFragment.billingManager")
  public static void injectBillingManager(RemovePaymentMethodFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
