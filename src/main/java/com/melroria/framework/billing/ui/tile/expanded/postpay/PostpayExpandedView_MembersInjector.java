/*
 * Populates four fields of an existing PostpayExpandedView: event bus, user session, billing
 * manager and analytics tracking manager. Each field has its own provider, stored at construction,
 * and its own static setter. injectMembers asks every provider for one value per call and passes
 * it to the setter, while outside code may call a single setter to set just that field.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostpayExpandedView_MembersInjector implements MembersInjector<PostpayExpandedView> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * This fourth dependency is absent from the autopay view's injector and is filled last.
   */
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public PostpayExpandedView_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<PostpayExpandedView> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<BillingManager> billingManagerProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new PostpayExpandedView_MembersInjector(eventBusProvider, userSessionProvider, billingManagerProvider, analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(PostpayExpandedView instance) {
    // The order is fixed: event bus, user session, billing manager, analytics manager. A provider
    // that throws leaves every later field untouched, while the fields already assigned keep their
    // values.
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView.eventBus")
  public static void injectEventBus(PostpayExpandedView instance, EventBus eventBus) {
    // There is no null check here or in the other setters, so whatever the provider returned, null
    // included, is written to the field.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView.userSession")
  public static void injectUserSession(PostpayExpandedView instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView.billingManager")
  public static void injectBillingManager(PostpayExpandedView instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(PostpayExpandedView instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    // Writes the analyticsTrackingManager field named in the annotation above, so renaming that
    // field in the view requires renaming it here too.
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
