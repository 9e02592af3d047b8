/*
 * Fills the injectable fields of a ManagePaperlessBillingActivity from twelve providers passed to
 * create or the constructor. injectMembers first passes eight values to
 * BaseActivity_MembersInjector for the fields the base activity declares. It then uses this
 * class's four static setters for fields declared on ManagePaperlessBillingActivity. Each
 * injectMembers call invokes get() once on every provider, so whether an activity receives a
 * shared or a fresh instance depends entirely on how each provider was bound. The static setters
 * write the fields directly and can also be called alone, for example to place a test double in a
 * single field.
 */
package com.melroria.framework.billing.ui.accountservices;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.billing.BillingSharedPreferences;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ManagePaperlessBillingActivity_MembersInjector implements MembersInjector<ManagePaperlessBillingActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Feeds the activity's own userSession field and is kept apart from userSessionProvider, which
   * feeds the base one; both have type Provider<UserSession>, so only argument position tells them
   * apart, and swapping them still compiles.
   */
  private final Provider<UserSession> billingUserSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<BillingSharedPreferences> preferencesProvider;

  /**
   * Same situation as billingUserSessionProvider: this one feeds the activity's
   * analyticsTrackingManager field, while analyticsTrackingManagerProvider feeds the base field of
   * the same type.
   */
  private final Provider<AnalyticsTrackingManager> billingAnalyticsTrackingManagerProvider;

  public ManagePaperlessBillingActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> billingUserSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingSharedPreferences> preferencesProvider,
      Provider<AnalyticsTrackingManager> billingAnalyticsTrackingManagerProvider) {
    // Assignment mirrors parameter order exactly; because two pairs of parameters share a type,
    // callers must pass the base-class provider before the billing one in each pair.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.billingUserSessionProvider = billingUserSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.billingAnalyticsTrackingManagerProvider = billingAnalyticsTrackingManagerProvider;
  }

  public static MembersInjector<ManagePaperlessBillingActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> billingUserSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingSharedPreferences> preferencesProvider,
      Provider<AnalyticsTrackingManager> billingAnalyticsTrackingManagerProvider) {
    // Returns a new injector on every call with no caching, so separate calls hold separate
    // provider sets.
    return new ManagePaperlessBillingActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, billingUserSessionProvider, billingManagerProvider, preferencesProvider, billingAnalyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(ManagePaperlessBillingActivity instance) {
    // Writes the eight fields the base activity declares; each get() is called here, at injection
    // time, not when the injector is built.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // Then writes the four fields declared on ManagePaperlessBillingActivity; userSession and
    // analyticsTrackingManager take their values from the billing providers, not from the base
    // ones used above, so the two sets may hold different instances.
    injectUserSession(instance, billingUserSessionProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsTrackingManager(instance, billingAnalyticsTrackingManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the setter does a plain assignment with
   * no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity.userSession")
  public static void injectUserSession(ManagePaperlessBillingActivity instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Writes billingManager directly, which requires the field to be visible from this package;
   * making it private would break this setter.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity.billingManager")
  public static void injectBillingManager(ManagePaperlessBillingActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * Plain assignment of the billing preferences, with the same visibility requirement as the other
   * setters.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity.preferences")
  public static void injectPreferences(ManagePaperlessBillingActivity instance,
      BillingSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Targets the analyticsTrackingManager field named in the annotation on
   * ManagePaperlessBillingActivity, separate from the base setter called in injectMembers.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(ManagePaperlessBillingActivity instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
