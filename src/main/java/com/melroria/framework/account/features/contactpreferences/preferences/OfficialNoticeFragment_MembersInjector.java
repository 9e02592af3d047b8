/*
 * Sets the analytics tracking manager on an OfficialNoticeFragment from a single provider. The
 * constructor or create only stores the provider, and injectMembers reads it, so every injection
 * asks the provider for a value at that moment.
 */
package com.melroria.framework.account.features.contactpreferences.preferences;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class OfficialNoticeFragment_MembersInjector implements MembersInjector<OfficialNoticeFragment> {
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public OfficialNoticeFragment_MembersInjector(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<OfficialNoticeFragment> create(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new OfficialNoticeFragment_MembersInjector(analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(OfficialNoticeFragment instance) {
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be reachable from this package; being static,
   * the same write can be done with a value obtained elsewhere.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.preferences.OfficialNoticeFragment.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(OfficialNoticeFragment instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
