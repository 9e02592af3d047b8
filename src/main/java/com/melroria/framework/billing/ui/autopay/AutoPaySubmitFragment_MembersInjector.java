/*
 * Fills AutoPaySubmitFragment's injected fields for Dagger. The three providers are stored at
 * construction, and injectMembers takes one instance from each and writes it into the fragment.
 * The event bus belongs to the PaymentBasePageFragment level and is set through that class's
 * injector, while userSession and billingManager are written by the static methods below.
 */
package com.melroria.framework.billing.ui.autopay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AutoPaySubmitFragment_MembersInjector implements MembersInjector<AutoPaySubmitFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public AutoPaySubmitFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<AutoPaySubmitFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider) {
    return new AutoPaySubmitFragment_MembersInjector(eventBusProvider, userSessionProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(AutoPaySubmitFragment instance) {
    // The superclass field is set first. Each provider's get() runs once per injectMembers call,
    // so whether instances are shared depends on how each provider is scoped.
    PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.autopay.AutoPaySubmitFragment.userSession")
  public static void injectUserSession(AutoPaySubmitFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.autopay.AutoPaySubmitFragment.billingManager")
  public static void injectBillingManager(AutoPaySubmitFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
