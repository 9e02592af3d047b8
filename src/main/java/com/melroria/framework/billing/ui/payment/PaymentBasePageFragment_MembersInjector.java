package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentBasePageFragment_MembersInjector implements MembersInjector<PaymentBasePageFragment> {
  private final Provider<EventBus> eventBusProvider;

  public PaymentBasePageFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PaymentBasePageFragment> create(Provider<EventBus> eventBusProvider) {
    return new PaymentBasePageFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PaymentBasePageFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.PaymentBasePageFragment.eventBus")
  public static void injectEventBus(PaymentBasePageFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
