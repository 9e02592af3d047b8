/*
 * Creates LoginNavigationManager instances for injection. Each of the six providers is resolved on
 * every get call and passed to newInstance, which calls the constructor directly. create is a
 * static shortcut to this factory's constructor, and the factory keeps no built manager.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.protocols.CommonTokenProvider;
import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNavigationManager_Factory implements Factory<LoginNavigationManager> {
  // All six providers are held for the factory's lifetime and read only inside get.
  private final Provider<BaseApplication> appProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonTokenProvider> commonTokenProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  public LoginNavigationManager_Factory(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<MelroZoConfig> melroZoConfigProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.commonTokenProvider = commonTokenProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public LoginNavigationManager get() {
    // Values are passed in constructor order: app, event bus, shared preferences, token provider,
    // MelroZo config, local config. The event bus comes before preferences even though the
    // fields are declared in a different order.
    return newInstance(appProvider.get(), eventBusProvider.get(), commonSharedPreferencesProvider.get(), commonTokenProvider.get(), melroZoConfigProvider.get(), localConfigProvider.get());
  }

  // create does nothing beyond the constructor; both take the providers in the manager's
  // constructor order.
  public static LoginNavigationManager_Factory create(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<MelroZoConfig> melroZoConfigProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    return new LoginNavigationManager_Factory(appProvider, eventBusProvider, commonSharedPreferencesProvider, commonTokenProvider, melroZoConfigProvider, localConfigProvider);
  }

  // LoginNavigationManager's constructor has no access modifier, so only code in this package can
  // call it. newInstance gives a public entry point that needs no providers.
  public static LoginNavigationManager newInstance(BaseApplication app, EventBus eventBus,
      CommonSharedPreferences commonSharedPreferences, CommonTokenProvider commonTokenProvider,
      MelroZoConfig melroZoConfig, CommonLibraryConfig localConfig) {
    // Every call builds a new manager, so each get yields a separate object holding its own
    // references and its own subscriber methods.
    return new LoginNavigationManager(app, eventBus, commonSharedPreferences, commonTokenProvider, melroZoConfig, localConfig);
  }
}
