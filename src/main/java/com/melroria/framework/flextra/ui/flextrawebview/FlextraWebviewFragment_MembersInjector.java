/*
 * Fills five fields of a FlextraWebviewFragment: login manager, user session, event bus, shared
 * preferences and access-token provider. create wraps the providers in an injector. injectMembers
 * then asks each provider once and hands the value to a static setter that assigns the fragment's
 * field directly. Those static setters can also be called alone to set one field without any
 * provider, for example from a test. Each injectMembers call asks every provider again, so whether
 * fragments share a value depends on how the providers are scoped.
 */
package com.melroria.framework.flextra.ui.flextrawebview;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;
import com.melroria.framework.common.protocols.LoginManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class FlextraWebviewFragment_MembersInjector implements MembersInjector<FlextraWebviewFragment> {
  /**
   * Asked once per injectMembers call; the value it returns lands in the fragment's loginManager
   * field.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<AuthAccessTokenProvider> authAccessTokenProvider;

  public FlextraWebviewFragment_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.authAccessTokenProvider = authAccessTokenProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface that callers depend on.
   */
  public static MembersInjector<FlextraWebviewFragment> create(
      Provider<LoginManager> loginManagerProvider, Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    return new FlextraWebviewFragment_MembersInjector(loginManagerProvider, userSessionProvider, eventBusProvider, commonSharedPreferencesProvider, authAccessTokenProvider);
  }

  @Override
  public void injectMembers(FlextraWebviewFragment instance) {
    // Fields are set in a fixed order, login manager first and token provider last; if a provider
    // throws partway, the earlier fields stay assigned and the later ones keep their old values.
    injectLoginManager(instance, loginManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectAuthAccessTokenProvider(instance, authAccessTokenProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Because the assignment is direct,
   * that field in FlextraWebviewFragment must not be private.
   */
  @InjectedFieldSignature("com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewFragment.loginManager")
  public static void injectLoginManager(FlextraWebviewFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewFragment.userSession")
  public static void injectUserSession(FlextraWebviewFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewFragment.eventBus")
  public static void injectEventBus(FlextraWebviewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(FlextraWebviewFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  /**
   * Last setter run by injectMembers, so the token provider is only present once every other field
   * has been filled.
   */
  @InjectedFieldSignature("com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewFragment.authAccessTokenProvider")
  public static void injectAuthAccessTokenProvider(FlextraWebviewFragment instance,
      AuthAccessTokenProvider authAccessTokenProvider) {
    instance.authAccessTokenProvider = authAccessTokenProvider;
  }
}
