/*
 * Fills the two injectable fields of an existing AppNotificationService from Dagger providers.
 * injectMembers asks each provider for a value and passes it to a static setter that writes the
 * field directly. Because of this, the fields must stay reachable from this package.
 */
package com.melroria.framework.common.notifications;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AppNotificationService_MembersInjector implements MembersInjector<AppNotificationService> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  public AppNotificationService_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<AppNotificationService> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new AppNotificationService_MembersInjector(commonSharedPreferencesProvider, configProvider);
  }

  @Override
  public void injectMembers(AppNotificationService instance) {
    // Shared preferences are set before config. Each provider is queried once per injectMembers
    // call, so injecting two services makes two separate get() calls on each provider.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static so a caller that already holds the values can set the field without building an
   * injector.
   */
  public static void injectCommonSharedPreferences(
      AppNotificationService instance, CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  /**
   * The annotation names the target field by its fully qualified path.
   */
  @InjectedFieldSignature("com.melroria.framework.common.notifications.AppNotificationService.config")
  public static void injectConfig(AppNotificationService instance, CommonLibraryConfig config) {
    instance.config = config;
  }
}
