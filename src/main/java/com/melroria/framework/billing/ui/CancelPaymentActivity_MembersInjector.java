/*
 * Fills the injectable fields of a CancelPaymentActivity from nine Dagger providers. The
 * constructor, or the static create factory, only stores the providers. injectMembers later calls
 * get() on each provider and passes the value to a setter: first the eight values handled by
 * BaseActivity_MembersInjector, then billingManager through this class's own static setter.
 * Because providers rather than values are kept, each injectMembers call asks every provider
 * again.
 */
package com.melroria.framework.billing.ui;

import analytics.framework.context.AnalyticsContext;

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

public final class CancelPaymentActivity_MembersInjector implements MembersInjector<CancelPaymentActivity> {
  /**
   * Every provider field is final and assigned once. None is checked for null, so a null provider
   * fails with a NullPointerException only when injectMembers calls get() on it.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * The providers are stored without being called, so building this injector creates no dependency
   * objects. The nine parameter types all differ, so a swapped argument fails to compile.
   */
  public CancelPaymentActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<BillingManager> billingManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Forwards its nine providers, in unchanged order, to the constructor and returns the result as
   * the MembersInjector interface type.
   */
  public static MembersInjector<CancelPaymentActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<BillingManager> billingManagerProvider) {
    return new CancelPaymentActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, billingManagerProvider);
  }

  /**
   * Base-class values are assigned before billingManager. If any get() throws, the fields set
   * before it keep their values and the later ones stay unassigned. Whether each get() returns a
   * shared or a fresh object depends on how that binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(CancelPaymentActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Writes the field directly, so CancelPaymentActivity.billingManager cannot be private and must
   * be reachable from this package. The annotation records that field's fully qualified name.
   * Being public and static, this method can set this one field without running injectMembers.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.CancelPaymentActivity.billingManager")
  public static void injectBillingManager(CancelPaymentActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
