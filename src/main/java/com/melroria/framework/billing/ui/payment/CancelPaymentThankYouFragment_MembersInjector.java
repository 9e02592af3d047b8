/*
 * Injects a CancelPaymentThankYouFragment in two steps. It first fills the event bus field of the
 * PaymentBasePageFragment superclass through that class's injector, then fills this class's own
 * event bus and user session fields. Two EventBus providers are kept because the superclass field
 * and the subclass field are filled separately.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CancelPaymentThankYouFragment_MembersInjector implements MembersInjector<CancelPaymentThankYouFragment> {
  /**
   * Feeds the superclass field; eventBusProvider below feeds the field declared in
   * CancelPaymentThankYouFragment itself.
   */
  private final Provider<EventBus> basePageEventBusProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public CancelPaymentThankYouFragment_MembersInjector(
      Provider<EventBus> basePageEventBusProvider, Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    this.basePageEventBusProvider = basePageEventBusProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<CancelPaymentThankYouFragment> create(
      Provider<EventBus> basePageEventBusProvider, Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new CancelPaymentThankYouFragment_MembersInjector(basePageEventBusProvider, eventBusProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(CancelPaymentThankYouFragment instance) {
    // Superclass fields are filled before the subclass's own fields.
    PaymentBasePageFragment_MembersInjector.injectEventBus(instance, basePageEventBusProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Each static setter assigns one non-private field and can be called on its own.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.CancelPaymentThankYouFragment.eventBus")
  public static void injectEventBus(CancelPaymentThankYouFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.CancelPaymentThankYouFragment.userSession")
  public static void injectUserSession(CancelPaymentThankYouFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
