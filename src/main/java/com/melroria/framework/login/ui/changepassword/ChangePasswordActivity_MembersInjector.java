/*
 * Fills a change-password activity's injectable fields from ten providers supplied once at
 * construction. injectMembers sets the eight inherited base-activity fields through the base
 * injector's static setters. It then sets this activity's login-manager and
 * password-validation-service fields through the two static setters at the end. Every injection
 * pulls one value from each provider, so sharing across activities depends on each provider's
 * binding.
 */
package com.melroria.framework.login.ui.changepassword;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.LoginManager;
import com.melroria.framework.common.ui.account.PasswordValidationService;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * There is one provider per injected field, and each is read exactly once per injectMembers
   * call.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Supplies the PasswordValidationService written to the activity's field named service.
   */
  private final Provider<PasswordValidationService> serviceProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs, so building the
   * injector never calls a provider.
   */
  public ChangePasswordActivity_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PasswordValidationService> serviceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Factory mirroring the constructor argument for argument, exposing the result only as a
   * MembersInjector.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PasswordValidationService> serviceProvider) {
    return new ChangePasswordActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, loginManagerProvider, serviceProvider);
  }

  /**
   * Superclass fields are assigned before subclass fields. Should a get() throw partway, earlier
   * fields keep their new values and later ones are left untouched.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The direct field writes below need loginManager and service to be non-private in
    // ChangePasswordActivity, which shares this package.
    injectLoginManager(instance, loginManagerProvider.get());
    // Last step; after it returns, all ten fields have been written for this instance.
    injectService(instance, serviceProvider.get());
  }

  /**
   * The annotation names the exact field this setter targets. Being public and static, the setter
   * lets the field be set without an injector instance.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.changepassword.ChangePasswordActivity.loginManager")
  public static void injectLoginManager(ChangePasswordActivity instance,
      LoginManager loginManager) {
    // Stores the argument as given; null is not rejected here.
    instance.loginManager = loginManager;
  }

  /**
   * Mirrors injectLoginManager for the service field.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.changepassword.ChangePasswordActivity.service")
  public static void injectService(ChangePasswordActivity instance,
      PasswordValidationService service) {
    instance.service = service;
  }
}
