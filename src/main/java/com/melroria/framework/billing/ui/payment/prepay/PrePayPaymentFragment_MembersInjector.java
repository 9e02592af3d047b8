/*
 * Fills the injectable fields of a PrePayPaymentFragment from four providers. The constructor or
 * create stores the providers. injectMembers then calls get on each one and hands the values to
 * the static inject methods, which assign the fragment's fields directly. The base page's event
 * bus is set first through PaymentBasePageFragment_MembersInjector, and the fragment's own fields
 * follow.
 */
package com.melroria.framework.billing.ui.payment.prepay;

import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
public final class PrePayPaymentFragment_MembersInjector implements MembersInjector<PrePayPaymentFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Separate from eventBusProvider: this one feeds the eventBus field declared on
   * PrePayPaymentFragment itself, while the other feeds the base page's field.
   */
  private final Provider<EventBus> fragmentEventBusProvider;

  /**
   * Supplies the LocalDate bound under the qualifier name "now". Its value is read once per
   * injectMembers call and stored in the now field.
   */
  private final Provider<LocalDate> nowProvider;

  public PrePayPaymentFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> fragmentEventBusProvider,
      Provider<LocalDate> nowProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentEventBusProvider = fragmentEventBusProvider;
    this.nowProvider = nowProvider;
  }

  public static MembersInjector<PrePayPaymentFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> fragmentEventBusProvider,
      Provider<LocalDate> nowProvider) {
    return new PrePayPaymentFragment_MembersInjector(eventBusProvider, userSessionProvider, fragmentEventBusProvider, nowProvider);
  }

  @Override
  public void injectMembers(PrePayPaymentFragment instance) {
    // The base-class field goes first. The fragment's own eventBus is assigned afterwards from a
    // different provider, so the two fields may hold different bus instances.
    PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, fragmentEventBusProvider.get());
    injectNow(instance, nowProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentFragment.userSession")
  public static void injectUserSession(PrePayPaymentFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentFragment.eventBus")
  public static void injectEventBus(PrePayPaymentFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentFragment.now")
  public static void injectNow(PrePayPaymentFragment instance, LocalDate now) {
    instance.now = now;
  }
}
