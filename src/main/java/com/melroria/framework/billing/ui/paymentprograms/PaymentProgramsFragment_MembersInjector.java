/*
 * Dagger members injector that fills the userSession and eventBus fields of
 * PaymentProgramsFragment. It keeps one provider per field. injectMembers takes a value from each
 * provider and passes it to a static setter that writes the field directly. Those writes need both
 * fields to be non-private and in this package. The setters can also be called on their own.
 */
package com.melroria.framework.billing.ui.paymentprograms;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PaymentProgramsFragment_MembersInjector implements MembersInjector<PaymentProgramsFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  public PaymentProgramsFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider) {
    // Only stores the providers, so nothing is resolved until injection.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PaymentProgramsFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider) {
    return new PaymentProgramsFragment_MembersInjector(userSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PaymentProgramsFragment instance) {
    // Each injection calls get once per field. Whether the fragment gets a shared or a fresh
    // instance depends on how the binding is scoped.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsFragment.userSession")
  public static void injectUserSession(PaymentProgramsFragment instance, UserSession userSession) {
    // Assigns with no null check, so a null value is stored as is.
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsFragment.eventBus")
  public static void injectEventBus(PaymentProgramsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
