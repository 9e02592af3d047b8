/*
 * Sets the current payment methods fragment's event bus field from a Dagger provider.
 * injectMembers takes one bus from the provider on each call and passes it to the static setter,
 * which writes the field directly.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class CurrentPaymentMethodsFragment_MembersInjector implements MembersInjector<CurrentPaymentMethodsFragment> {
  private final Provider<EventBus> eventBusProvider;

  public CurrentPaymentMethodsFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CurrentPaymentMethodsFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new CurrentPaymentMethodsFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CurrentPaymentMethodsFragment instance) {
    // Whether every fragment shares one bus depends on how the provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentmethods.current.CurrentPaymentMethodsFragment.eventBus")
  public static void injectEventBus(CurrentPaymentMethodsFragment instance, EventBus eventBus) {
    // A direct write from another class, so the field must be visible within the package.
    instance.eventBus = eventBus;
  }
}
