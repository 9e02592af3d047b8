/*
 * Injects the EventBus, BillingManager and "now" date into UpdatePaymentMethodFragment.
 * injectMembers takes one value from each provider and assigns it through the static helpers,
 * which write the fragment's package-visible fields directly.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata("javax.inject.Named")
public final class UpdatePaymentMethodFragment_MembersInjector implements MembersInjector<UpdatePaymentMethodFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<LocalDate> nowProvider;

  public UpdatePaymentMethodFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider, Provider<LocalDate> nowProvider) {
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.nowProvider = nowProvider;
  }

  // Factory equivalent to the constructor, taking the same three providers.
  public static MembersInjector<UpdatePaymentMethodFragment> create(
      Provider<EventBus> eventBusProvider, Provider<BillingManager> billingManagerProvider,
      Provider<LocalDate> nowProvider) {
    return new UpdatePaymentMethodFragment_MembersInjector(eventBusProvider, billingManagerProvider, nowProvider);
  }

  // Each provider's get() is called once per injection, in the order EventBus, BillingManager,
  // date.
  @Override
  public void injectMembers(UpdatePaymentMethodFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectNow(instance, nowProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.UpdatePaymentMethodFragment.eventBus")
  public static void injectEventBus(UpdatePaymentMethodFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.UpdatePaymentMethodFragment.billingManager")
  public static void injectBillingManager(UpdatePaymentMethodFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  // Carries the "now" qualifier so the date binding matches the field's @Named("now").
  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.UpdatePaymentMethodFragment.now")
  public static void injectNow(UpdatePaymentMethodFragment instance, LocalDate now) {
    instance.now = now;
  }
}
