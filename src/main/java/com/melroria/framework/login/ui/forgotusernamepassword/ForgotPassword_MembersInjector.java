/*
 * Fills a ForgotPassword activity's injected fields from nine providers, one per dependency. The
 * first eight belong to the BaseActivity layer and are written through
 * BaseActivity_MembersInjector's static helpers. The last one, RegistrationManager, is written by
 * this class's own injectRegistrationManager. Providers are stored at construction and asked for
 * values only inside injectMembers, so each injection pulls current values rather than values
 * captured earlier.
 */
package com.melroria.framework.login.ui.forgotusernamepassword;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.framework.login.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ForgotPassword_MembersInjector implements MembersInjector<ForgotPassword> {
  /**
   * Fields follow the same order as the constructor and create parameters. Adding a dependency
   * means extending all three lists together.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  /**
   * Only stores the providers; no provider is consulted until injectMembers.
   */
  public ForgotPassword_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  /**
   * Static factory taking the same nine providers, in the same order as the constructor, and
   * forwarding them unchanged.
   */
  public static MembersInjector<ForgotPassword> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    return new ForgotPassword_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, registrationManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPassword instance) {
    // Base-class fields are written before the subclass's own field. Each provider's get is called
    // once per injectMembers call, so whether two injections share an instance depends on the
    // provider.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // RegistrationManager is the only dependency declared on ForgotPassword itself;
    // continueClicked uses it to send the reset request.
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  /**
   * The annotation names the exact field written. That field is package-visible in ForgotPassword,
   * so this static method in the same package can assign it directly.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.forgotusernamepassword.ForgotPassword.registrationManager")
  public static void injectRegistrationManager(ForgotPassword instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
