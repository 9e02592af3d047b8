/*
 * Fills the injected fields of a PrePayAutoPayDetailsFragment from two providers: the event bus,
 * which is set through the base payment fragment's injector, and the date named now. create builds
 * an injector from the two providers. On every call, injectMembers takes one value from each
 * provider and assigns it.
 */
package com.melroria.framework.billing.ui.autopay.prepay;

import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
public final class PrePayAutoPayDetailsFragment_MembersInjector implements MembersInjector<PrePayAutoPayDetailsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocalDate> nowProvider;

  public PrePayAutoPayDetailsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LocalDate> nowProvider) {
    this.eventBusProvider = eventBusProvider;
    this.nowProvider = nowProvider;
  }

  public static MembersInjector<PrePayAutoPayDetailsFragment> create(
      Provider<EventBus> eventBusProvider, Provider<LocalDate> nowProvider) {
    return new PrePayAutoPayDetailsFragment_MembersInjector(eventBusProvider, nowProvider);
  }

  @Override
  public void injectMembers(PrePayAutoPayDetailsFragment instance) {
    PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The base class's event bus is set first, then the now field declared on this fragment.
    injectNow(instance, nowProvider.get());
  }

  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.billing.ui.autopay.prepay.PrePayAutoPayDetailsFragment.now")
  public static void injectNow(PrePayAutoPayDetailsFragment instance, LocalDate now) {
    instance.now = now;
  }
}
