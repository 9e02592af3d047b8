/*
 * Builds ReliantLoginServiceImpl objects for Dagger's dependency injection from thirteen providers
 * covering session, event bus, two login APIs, account storage, two preference stores, the
 * application, config, content, payment locations, tokens and remote config. create or the
 * constructor stores the providers. Each get() then resolves them all and passes the values
 * positionally to newInstance, which constructs the service. newInstance can also be used without
 * providers. The factory caches nothing, so each get() call creates a new service and asks every
 * provider again.
 */
package com.melroria.framework.login.services;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AppPaymentLocationsManager;
import com.melroria.framework.common.managers.ContentManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.protocols.CommonTokenProvider;
import com.melroria.framework.common.ui.account.AccountDao;
import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.login.LoginSharedPreferences;
import com.melroria.framework.login.api.MelroZoLoginApi;
import com.melroria.framework.login.api.ReliantLoginApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantLoginServiceImpl_Factory
    implements Factory<ReliantLoginServiceImpl> {
  /**
   * Each field holds a provider rather than a resolved value, so nothing is fetched when the
   * factory is built. The order of these thirteen fields matches the constructor of
   * ReliantLoginServiceImpl.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReliantLoginApi> reliantLoginApiProvider;

  /**
   * Both a Reliant login API and a MelroZo login API are supplied, as two separate constructor
   * arguments.
   */
  private final Provider<MelroZoLoginApi> melroZoLoginApiProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<LoginSharedPreferences> loginSharedPreferencesProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  private final Provider<ContentManager> contentManagerProvider;

  private final Provider<AppPaymentLocationsManager> paymentLocationsManagerProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix: the field itself is a
   * Provider<CommonTokenProvider>, and calling get() on it yields the CommonTokenProvider value.
   * In newInstance the parameter with the same name is that unwrapped value.
   */
  private final Provider<CommonTokenProvider> commonTokenProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  /**
   * Only assigns fields, with no null checks; a null provider fails later, in get().
   */
  public ReliantLoginServiceImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<ReliantLoginApi> reliantLoginApiProvider,
      Provider<MelroZoLoginApi> melroZoLoginApiProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<LoginSharedPreferences> loginSharedPreferencesProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<MelroZoConfig> melroZoConfigProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<AppPaymentLocationsManager> paymentLocationsManagerProvider,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.reliantLoginApiProvider = reliantLoginApiProvider;
    this.melroZoLoginApiProvider = melroZoLoginApiProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.loginSharedPreferencesProvider = loginSharedPreferencesProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.paymentLocationsManagerProvider = paymentLocationsManagerProvider;
    this.commonTokenProvider = commonTokenProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public ReliantLoginServiceImpl get() {
    // Arguments are evaluated left to right, so the providers are called in field order, from the
    // user session through to remote config. An exception from any provider stops the build before
    // the constructor runs. A second get() call repeats every lookup.
    return newInstance(userSessionProvider.get(), eventBusProvider.get(), reliantLoginApiProvider.get(), melroZoLoginApiProvider.get(), accountDaoProvider.get(), commonSharedPreferencesProvider.get(), loginSharedPreferencesProvider.get(), baseApplicationProvider.get(), melroZoConfigProvider.get(), contentManagerProvider.get(), paymentLocationsManagerProvider.get(), commonTokenProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same thirteen providers in the same order
   * and stores them untouched.
   */
  public static ReliantLoginServiceImpl_Factory create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<ReliantLoginApi> reliantLoginApiProvider,
      Provider<MelroZoLoginApi> melroZoLoginApiProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<LoginSharedPreferences> loginSharedPreferencesProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<MelroZoConfig> melroZoConfigProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<AppPaymentLocationsManager> paymentLocationsManagerProvider,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new ReliantLoginServiceImpl_Factory(userSessionProvider, eventBusProvider, reliantLoginApiProvider, melroZoLoginApiProvider, accountDaoProvider, commonSharedPreferencesProvider, loginSharedPreferencesProvider, baseApplicationProvider, melroZoConfigProvider, contentManagerProvider, paymentLocationsManagerProvider, commonTokenProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * Lets a caller build the service from plain values. The parameter list must keep the
   * constructor's order.
   */
  public static ReliantLoginServiceImpl newInstance(UserSession userSession, EventBus eventBus,
      ReliantLoginApi reliantLoginApi, MelroZoLoginApi melroZoLoginApi,
      AccountDao accountDao, CommonSharedPreferences commonSharedPreferences,
      LoginSharedPreferences loginSharedPreferences, BaseApplication baseApplication,
      MelroZoConfig melroZoConfig, ContentManager contentManager,
      AppPaymentLocationsManager paymentLocationsManager, CommonTokenProvider commonTokenProvider,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    // Every one of the thirteen parameters has a different type, so passing them in the wrong
    // order is caught at compile time instead of silently mixing up dependencies.
    return new ReliantLoginServiceImpl(userSession, eventBus, reliantLoginApi, melroZoLoginApi, accountDao, commonSharedPreferences, loginSharedPreferences, baseApplication, melroZoConfig, contentManager, paymentLocationsManager, commonTokenProvider, remoteAppConfigRepository);
  }
}
