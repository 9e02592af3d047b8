/*
 * Fills TosExceptionsFragment's injected field. injectMembers pulls an AnalyticsTrackingManager
 * from the stored provider and hands it to the static setter, which writes the fragment's field
 * directly. Because the setter is static, code that already holds a manager can inject it without
 * building this class; create only wraps a provider in a new injector.
 */
package com.melroria.framework.account.ui.tos.exceptions;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TosExceptionsFragment_MembersInjector implements MembersInjector<TosExceptionsFragment> {
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public TosExceptionsFragment_MembersInjector(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<TosExceptionsFragment> create(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new TosExceptionsFragment_MembersInjector(analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(TosExceptionsFragment instance) {
    // The provider is asked again on each call, so whether fragments share one manager depends on
    // the provider's scope, not on this class.
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.exceptions.TosExceptionsFragment.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(TosExceptionsFragment instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
