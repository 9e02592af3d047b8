/*
 * Fills a LoyaltyAuthenticatedWebViewFragment's five injectable fields from Dagger providers: the
 * user session, event bus, shared preferences, access token provider and remote config repository.
 * injectMembers resolves each provider and passes the value to a matching static setter that
 * assigns the field directly. The annotations show that all five fields belong to the fragment
 * itself, so no shared helper is involved. The setters are public and static, so other code can
 * set a single field without building the injector.
 */
package com.melroria.framework.rewards.ui;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LoyaltyAuthenticatedWebViewFragment_MembersInjector implements MembersInjector<LoyaltyAuthenticatedWebViewFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * This name lacks the Provider suffix the other fields carry, so it matches the fragment's
   * authAccessTokenProvider field. It still holds a Dagger provider that yields an
   * AuthAccessTokenProvider.
   */
  private final Provider<AuthAccessTokenProvider> authAccessTokenProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public LoyaltyAuthenticatedWebViewFragment_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.authAccessTokenProvider = authAccessTokenProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  public static MembersInjector<LoyaltyAuthenticatedWebViewFragment> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new LoyaltyAuthenticatedWebViewFragment_MembersInjector(userSessionProvider, eventBusProvider, commonSharedPreferencesProvider, authAccessTokenProvider, remoteAppConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyAuthenticatedWebViewFragment instance) {
    // Values are fetched anew on each call, so injecting a recreated fragment uses whatever the
    // providers yield at that moment. The setters only assign, so a null returned by a provider is
    // stored without any check.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectAuthAccessTokenProvider(instance, authAccessTokenProvider.get());
    injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field written below. The direct assignment requires
   * that field to be visible within this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment.userSession")
  public static void injectUserSession(LoyaltyAuthenticatedWebViewFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment.eventBus")
  public static void injectEventBus(LoyaltyAuthenticatedWebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(LoyaltyAuthenticatedWebViewFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment.authAccessTokenProvider")
  public static void injectAuthAccessTokenProvider(LoyaltyAuthenticatedWebViewFragment instance,
      AuthAccessTokenProvider authAccessTokenProvider) {
    instance.authAccessTokenProvider = authAccessTokenProvider;
  }

  @InjectedFieldSignature("com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment.remoteAppConfigRepository")
  public static void injectRemoteAppConfigRepository(LoyaltyAuthenticatedWebViewFragment instance,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    instance.remoteAppConfigRepository = remoteAppConfigRepository;
  }
}
