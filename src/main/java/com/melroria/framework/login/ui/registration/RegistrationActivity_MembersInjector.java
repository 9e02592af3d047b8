/*
 * Fills a RegistrationActivity's injected fields from nine providers, one per field. injectMembers
 * first sets the eight fields declared by BaseActivity through BaseActivity_MembersInjector, then
 * sets the activity's own eventBus. Each provider is asked once per injection, so the scoping of
 * the underlying bindings decides whether instances are shared.
 */
package com.melroria.framework.login.ui.registration;

import analytics.framework.context.AnalyticsContext;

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

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<UserSession> userSessionProvider;

  /**
   * Feeds BaseActivity's event bus field. registrationEventBusProvider is a separate provider that
   * feeds RegistrationActivity.eventBus; whether the two yield the same object depends on their
   * bindings.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies the CommonLibraryConfig that BaseActivity receives through injectLocalConfig.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * The second EventBus provider, used only for the subclass's own eventBus field.
   */
  private final Provider<EventBus> registrationEventBusProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public RegistrationActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<EventBus> registrationEventBusProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.registrationEventBusProvider = registrationEventBusProvider;
  }

  /**
   * Static entry taking the same nine providers in the same order as the constructor. Swapping the
   * two EventBus providers would still compile but would cross the fields.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<EventBus> registrationEventBusProvider) {
    return new RegistrationActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, registrationEventBusProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Base class fields are set first, so all inherited dependencies are in place before the
    // subclass field is written. The order follows the constructor's provider order.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // Set last, through this class's own static method, because eventBus is declared on
    // RegistrationActivity and not on BaseActivity.
    injectEventBus(instance, registrationEventBusProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which field this method writes.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.registration.RegistrationActivity.eventBus")
  public static void injectEventBus(RegistrationActivity instance, EventBus eventBus) {
    // A plain field write. It compiles only because eventBus is package-private and this class
    // shares its package.
    instance.eventBus = eventBus;
  }
}
