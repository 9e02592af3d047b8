/*
 * Fills four fields of an OCSPopUpBottomSheetFragment from providers captured at construction.
 * Unlike the activity injectors, it has no base-class step. injectMembers calls this class's own
 * static setters for eventBus, config, userSession and analyticsTrackingManager, in that order,
 * each with a fresh get() from the matching provider. The static setters assign the fragment's
 * field directly and can also be called alone to set one member.
 */
package com.melroria.framework.common.ui;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class OCSPopUpBottomSheetFragment_MembersInjector implements MembersInjector<OCSPopUpBottomSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  /**
   * The four parameters follow the same order as create(). Their types all differ, so a misordered
   * call fails to compile.
   */
  public OCSPopUpBottomSheetFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CommonLibraryConfig> configProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<OCSPopUpBottomSheetFragment> create(
      Provider<EventBus> eventBusProvider, Provider<CommonLibraryConfig> configProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new OCSPopUpBottomSheetFragment_MembersInjector(eventBusProvider, configProvider, userSessionProvider, analyticsTrackingManagerProvider);
  }

  /**
   * Each provider is read once per call. An exception from one get() leaves the fields before it
   * set and the rest unchanged.
   */
  @Override
  public void injectMembers(OCSPopUpBottomSheetFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectConfig(instance, configProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  /**
   * The annotation records the field written below. The direct assignment needs that field to be
   * visible within this package.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment.eventBus")
  public static void injectEventBus(OCSPopUpBottomSheetFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores the config reference exactly as passed, including null.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment.config")
  public static void injectConfig(OCSPopUpBottomSheetFragment instance,
      CommonLibraryConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment.userSession")
  public static void injectUserSession(OCSPopUpBottomSheetFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(OCSPopUpBottomSheetFragment instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
