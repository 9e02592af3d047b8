/*
 * Dagger members injector that fills the five injected fields of AuthenticatedWebViewFragment.
 * injectMembers takes one value from each provider when it is called and hands it to the matching
 * static method, which assigns the field directly. For that reason the fields cannot be private.
 * The static setters are public, so other injection code can set a single field without the
 * providers. Providers are queried in a fixed order: session, event bus, shared preferences,
 * remote config, then token provider.
 */
package com.melroria.framework.common.ui;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Silences unchecked and raw-type warnings and the Kotlin-internal access inspections for this
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticatedWebViewFragment_MembersInjector implements MembersInjector<AuthenticatedWebViewFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<AuthAccessTokenProvider> authAccessTokenProvider;

  public AuthenticatedWebViewFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.authAccessTokenProvider = authAccessTokenProvider;
  }

  // Equivalent to the constructor, but typed as the MembersInjector interface so callers depend
  // only on that.
  public static MembersInjector<AuthenticatedWebViewFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    return new AuthenticatedWebViewFragment_MembersInjector(userSessionProvider, eventBusProvider, commonSharedPreferencesProvider, remoteAppConfigRepositoryProvider, authAccessTokenProvider);
  }

  @Override
  public void injectMembers(AuthenticatedWebViewFragment instance) {
    // Each provider's get runs once per injectMembers call; whether the value is new or shared
    // depends on that provider's scope.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    injectAuthAccessTokenProvider(instance, authAccessTokenProvider.get());
  }

  // The annotation names the fully qualified field this method writes, tying the setter to the
  // field it fills.
  @InjectedFieldSignature("com.melroria.framework.common.ui.AuthenticatedWebViewFragment.userSession")
  public static void injectUserSession(AuthenticatedWebViewFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.AuthenticatedWebViewFragment.eventBus")
  public static void injectEventBus(AuthenticatedWebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.AuthenticatedWebViewFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(AuthenticatedWebViewFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.AuthenticatedWebViewFragment.remoteAppConfigRepository")
  public static void injectRemoteAppConfigRepository(AuthenticatedWebViewFragment instance,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    instance.remoteAppConfigRepository = remoteAppConfigRepository;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.AuthenticatedWebViewFragment.authAccessTokenProvider")
  public static void injectAuthAccessTokenProvider(AuthenticatedWebViewFragment instance,
      AuthAccessTokenProvider authAccessTokenProvider) {
    instance.authAccessTokenProvider = authAccessTokenProvider;
  }
}
