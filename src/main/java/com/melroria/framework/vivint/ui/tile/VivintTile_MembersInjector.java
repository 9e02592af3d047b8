/*
 * Fills five fields of a VivintTile from providers. The injector keeps one Provider per
 * dependency, and injectMembers resolves each in turn and writes it through a static helper. The
 * helpers assign the tile's fields directly, so they can also be called one by one to set a single
 * dependency without going through providers or building the injector.
 */
package com.melroria.framework.vivint.ui.tile;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class VivintTile_MembersInjector implements MembersInjector<VivintTile> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public VivintTile_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<VivintTile> create(Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new VivintTile_MembersInjector(userSessionProvider, commonSharedPreferencesProvider, eventBusProvider, remoteAppConfigRepositoryProvider, analyticsTrackingManagerProvider);
  }

  /**
   * Each call asks every provider anew, so two tiles each receive whatever the provider returns at
   * that moment. Fields are set in the order session, preferences, event bus, remote config,
   * analytics. An exception from one provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(VivintTile instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field each helper writes. The helpers overwrite
   * without a null check, so passing null clears the field.
   */
  @InjectedFieldSignature("com.melroria.framework.vivint.ui.tile.VivintTile.userSession")
  public static void injectUserSession(VivintTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.vivint.ui.tile.VivintTile.commonSharedPreferences")
  public static void injectCommonSharedPreferences(VivintTile instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.vivint.ui.tile.VivintTile.eventBus")
  public static void injectEventBus(VivintTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.vivint.ui.tile.VivintTile.remoteAppConfigRepository")
  public static void injectRemoteAppConfigRepository(VivintTile instance,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    instance.remoteAppConfigRepository = remoteAppConfigRepository;
  }

  /**
   * Last helper in the sequence; injectMembers calls it after the other four have run.
   */
  @InjectedFieldSignature("com.melroria.framework.vivint.ui.tile.VivintTile.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(VivintTile instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
