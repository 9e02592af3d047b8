/*
 * Fills the injected fields of an EVChargingStationsActivity. The nine providers passed to the
 * constructor or to create are held as final fields. injectMembers calls get on each provider once
 * per injection, in a fixed order. It hands the first eight values to
 * BaseActivity_MembersInjector's static setters and writes tileDao itself through injectTileDao.
 * The base-class members are therefore set before the activity's own field.
 */
package com.melroria.framework.electricvehicle.ui.chargingstations;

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

public final class EVChargingStationsActivity_MembersInjector implements MembersInjector<EVChargingStationsActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies the CommonLibraryConfig that injectMembers passes to injectLocalConfig; the field
   * name follows that setter, not the type.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<TileDao> tileDaoProvider;

  public EVChargingStationsActivity_MembersInjector(Provider<UserSession> userSessionProvider,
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

  /**
   * Static entry point equivalent to the constructor; the arguments must follow the same order,
   * because each provider is matched by position to the setter that uses it.
   */
  public static MembersInjector<EVChargingStationsActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<TileDao> tileDaoProvider) {
    return new EVChargingStationsActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, tileDaoProvider);
  }

  /**
   * A new get call is made on every provider each time this runs, so two activities share an
   * instance only if the provider itself returns a shared one.
   */
  @Override
  public void injectMembers(EVChargingStationsActivity instance) {
    // These eight calls cover members inherited through BaseActivity and run before the activity's
    // own field is set.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // tileDao is the single member set on EVChargingStationsActivity itself rather than through
    // the base injector.
    injectTileDao(instance, tileDaoProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes, tying the static setter to
   * EVChargingStationsActivity.tileDao.
   */
  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.chargingstations.EVChargingStationsActivity.tileDao")
  public static void injectTileDao(EVChargingStationsActivity instance, TileDao tileDao) {
    // A plain field assignment, which compiles because tileDao is reachable from this package; it
    // cannot be private.
    instance.tileDao = tileDao;
  }
}
