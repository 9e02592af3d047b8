/*
 * Fills the three injected fields of a PaymentHistoryView, namely its UserSession, its EventBus
 * and the LocalDate qualified as @Named("now"), from providers kept since construction.
 * injectMembers draws a value from each provider on every call and passes it to a static setter.
 * Each setter assigns the package-private field directly.
 */
package com.melroria.framework.billing.ui.history.payment;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentHistoryView_MembersInjector implements MembersInjector<PaymentHistoryView> {
  private final Provider<UserSession> sessionProvider;

  private final Provider<EventBus> eventBusProvider;

  // This provider supplies the date bound under the name "now", which the adapter compares
  // scheduled payments against.
  private final Provider<LocalDate> nowProvider;

  public PaymentHistoryView_MembersInjector(Provider<UserSession> sessionProvider,
      Provider<EventBus> eventBusProvider, Provider<LocalDate> nowProvider) {
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.nowProvider = nowProvider;
  }

  public static MembersInjector<PaymentHistoryView> create(Provider<UserSession> sessionProvider,
      Provider<EventBus> eventBusProvider, Provider<LocalDate> nowProvider) {
    return new PaymentHistoryView_MembersInjector(sessionProvider, eventBusProvider, nowProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryView instance) {
    injectSession(instance, sessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // The value of now is read once at injection time, so the view keeps the date it had when
    // injected until it is injected again.
    injectNow(instance, nowProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.history.payment.PaymentHistoryView.session")
  public static void injectSession(PaymentHistoryView instance, UserSession session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.history.payment.PaymentHistoryView.eventBus")
  public static void injectEventBus(PaymentHistoryView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.history.payment.PaymentHistoryView.now")
  @Named("now")
  public static void injectNow(PaymentHistoryView instance, LocalDate now) {
    instance.now = now;
  }
}
