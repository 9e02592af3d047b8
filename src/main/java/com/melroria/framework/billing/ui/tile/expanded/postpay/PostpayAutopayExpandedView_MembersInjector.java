/*
 * Populates three fields of an existing PostpayAutopayExpandedView: the event bus, the user
 * session and the billing manager. injectMembers reads one value from each provider held since
 * construction and routes it through the matching static setter. Each setter writes one field and
 * can also be called on its own.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostpayAutopayExpandedView_MembersInjector implements MembersInjector<PostpayAutopayExpandedView> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public PostpayAutopayExpandedView_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<PostpayAutopayExpandedView> create(
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new PostpayAutopayExpandedView_MembersInjector(eventBusProvider, userSessionProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(PostpayAutopayExpandedView instance) {
    // Fields are filled in a fixed order: event bus, user session, then billing manager. If a
    // provider throws, the fields after it stay unset while the earlier ones keep their new
    // values.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayAutopayExpandedView.eventBus")
  public static void injectEventBus(PostpayAutopayExpandedView instance, EventBus eventBus) {
    // Each setter assigns directly, so the field named in the annotation must exist with package
    // access in PostpayAutopayExpandedView.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayAutopayExpandedView.userSession")
  public static void injectUserSession(PostpayAutopayExpandedView instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayAutopayExpandedView.billingManager")
  public static void injectBillingManager(PostpayAutopayExpandedView instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
