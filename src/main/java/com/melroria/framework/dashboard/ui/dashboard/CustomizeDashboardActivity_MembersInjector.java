/*
 * Fills the injected fields of a CustomizeDashboardActivity from nine providers that are stored
 * when the injector is built. create or the constructor keeps the providers, and injectMembers
 * calls get() on each one. Eight of the values go to BaseActivity_MembersInjector's static setters
 * for the inherited fields, and then tileDao is written through this class's own setter. The
 * providers are only read, so one injector can serve many activity instances. Whether a get()
 * returns a shared object or a new one depends on that provider.
 */
package com.melroria.framework.dashboard.ui.dashboard;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomizeDashboardActivity_MembersInjector implements MembersInjector<CustomizeDashboardActivity> {
  // The provider is kept instead of its value, so each dependency is resolved only when
  // injectMembers runs, not when the injector is built.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  // Supplies a CommonLibraryConfig; the name follows the base activity's localConfig setter, not
  // the type.
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<TileDao> tileDaoProvider;

  public CustomizeDashboardActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<TileDao> tileDaoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  // Static factory that forwards all nine providers to the constructor without checking them, so a
  // null provider fails only when injectMembers calls get() on it.
  public static MembersInjector<CustomizeDashboardActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<TileDao> tileDaoProvider) {
    return new CustomizeDashboardActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, tileDaoProvider);
  }

  @Override
  public void injectMembers(CustomizeDashboardActivity instance) {
    // Inherited fields are filled first and tileDao last. Each get() runs just before its setter,
    // so a provider that throws stops injection partway and leaves the later fields unset.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // tileDao is written through this injector's own setter, while the other eight go through
    // BaseActivity_MembersInjector.
    injectTileDao(instance, tileDaoProvider.get());
  }

  // Writes the field directly, so tileDao must be non-private and reachable from this package; the
  // annotation names the field this setter targets.
  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.CustomizeDashboardActivity.tileDao")
  public static void injectTileDao(CustomizeDashboardActivity instance, TileDao tileDao) {
    instance.tileDao = tileDao;
  }
}
