/*
 * Builds CommonNavigationManager from seven providers. The factory keeps only the providers and
 * resolves all of them on each get, so every call constructs a new manager from whatever instances
 * the providers return at that moment. newInstance also serves callers that already hold the
 * dependencies. Its parameter order (app, eventBus, userSession, cache, introScreens, prefs,
 * localConfig) matches the manager's constructor, and it passes the values through unchanged.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.common.ui.intro.IntroScreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class CommonNavigationManager_Factory implements Factory<CommonNavigationManager> {
  private final Provider<BaseApplication> appProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<SharedCache> cacheProvider;

  /**
   * The intro screens arrive through a single Set provider, so the manager sees the whole
   * collection at once when choosing between intro and home.
   */
  private final Provider<Set<IntroScreen>> introScreensProvider;

  private final Provider<CommonSharedPreferences> prefsProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  public CommonNavigationManager_Factory(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<SharedCache> cacheProvider, Provider<Set<IntroScreen>> introScreensProvider,
      Provider<CommonSharedPreferences> prefsProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.cacheProvider = cacheProvider;
    this.introScreensProvider = introScreensProvider;
    this.prefsProvider = prefsProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public CommonNavigationManager get() {
    // Java evaluates these provider calls left to right; one that throws stops construction before
    // any manager exists.
    return newInstance(appProvider.get(), eventBusProvider.get(), userSessionProvider.get(), cacheProvider.get(), introScreensProvider.get(), prefsProvider.get(), localConfigProvider.get());
  }

  /**
   * Equivalent to the public constructor; it is the static entry point for building this factory
   * from the seven providers.
   */
  public static CommonNavigationManager_Factory create(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<SharedCache> cacheProvider, Provider<Set<IntroScreen>> introScreensProvider,
      Provider<CommonSharedPreferences> prefsProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    return new CommonNavigationManager_Factory(appProvider, eventBusProvider, userSessionProvider, cacheProvider, introScreensProvider, prefsProvider, localConfigProvider);
  }

  public static CommonNavigationManager newInstance(BaseApplication app, EventBus eventBus,
      UserSession userSession, SharedCache cache, Set<IntroScreen> introScreens,
      CommonSharedPreferences prefs, CommonLibraryConfig localConfig) {
    return new CommonNavigationManager(app, eventBus, userSession, cache, introScreens, prefs, localConfig);
  }
}
