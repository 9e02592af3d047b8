/*
 * Fills the four injectable fields of a DiscoversTabFragment from Dagger providers. The providers
 * are captured once at construction. Each injectMembers call asks every provider for a value and
 * assigns it through the static per-field setters, which other code can also call to set one field
 * alone. Fields are assigned in a fixed order: services manager, config, shared preferences, then
 * user session.
 */
package com.melroria.framework.promos.ui.tab;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.promos.managers.DiscoverServicesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoversTabFragment_MembersInjector implements MembersInjector<DiscoversTabFragment> {
  // Supplies the fragment's discoverServicesManager. Whether each get() returns a shared or a
  // fresh object depends on how that binding is scoped, not on this class.
  private final Provider<DiscoverServicesManager> discoverServicesManagerProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  public DiscoversTabFragment_MembersInjector(
      Provider<DiscoverServicesManager> discoverServicesManagerProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    this.discoverServicesManagerProvider = discoverServicesManagerProvider;
    this.configProvider = configProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  // Builds the same object as the constructor, but returns it typed as the MembersInjector
  // interface.
  public static MembersInjector<DiscoversTabFragment> create(
      Provider<DiscoverServicesManager> discoverServicesManagerProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    return new DiscoversTabFragment_MembersInjector(discoverServicesManagerProvider, configProvider, commonSharedPreferencesProvider, userSessionProvider);
  }

  // Calls get() on each provider at injection time, so injecting the same fragment again may hand
  // it different objects if a binding is unscoped. An exception from one provider stops the fields
  // after it from being set, while the fields before it keep their new values.
  @Override
  public void injectMembers(DiscoversTabFragment instance) {
    injectDiscoverServicesManager(instance, discoverServicesManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. That field must not be
  // private, or the direct assignment below would not compile from this class.
  @InjectedFieldSignature("com.melroria.framework.promos.ui.tab.DiscoversTabFragment.discoverServicesManager")
  public static void injectDiscoverServicesManager(DiscoversTabFragment instance,
      DiscoverServicesManager discoverServicesManager) {
    instance.discoverServicesManager = discoverServicesManager;
  }

  @InjectedFieldSignature("com.melroria.framework.promos.ui.tab.DiscoversTabFragment.config")
  public static void injectConfig(DiscoversTabFragment instance, CommonLibraryConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.melroria.framework.promos.ui.tab.DiscoversTabFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(DiscoversTabFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.promos.ui.tab.DiscoversTabFragment.userSession")
  public static void injectUserSession(DiscoversTabFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
