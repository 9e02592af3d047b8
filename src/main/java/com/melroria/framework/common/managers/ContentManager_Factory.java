/*
 * Supplies ContentManager instances from five providers, one per constructor dependency. get()
 * asks every provider for a value on each call and passes the values to newInstance, so each call
 * builds a new ContentManager. create only wraps the providers and builds nothing.
 */
package com.melroria.framework.common.managers;

import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.api.ContentPackageApi;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentManager_Factory implements Factory<ContentManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> prefsProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<ContentPackageApi> apiProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public ContentManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> prefsProvider, Provider<CommonLibraryUtil> utilProvider,
      Provider<ContentPackageApi> apiProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.utilProvider = utilProvider;
    this.apiProvider = apiProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public ContentManager get() {
    // Provider order must match newInstance and the ContentManager constructor, from EventBus
    // first to RemoteAppConfigRepository last.
    return newInstance(eventBusProvider.get(), prefsProvider.get(), utilProvider.get(), apiProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static ContentManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> prefsProvider, Provider<CommonLibraryUtil> utilProvider,
      Provider<ContentPackageApi> apiProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new ContentManager_Factory(eventBusProvider, prefsProvider, utilProvider, apiProvider, remoteAppConfigRepositoryProvider);
  }

  public static ContentManager newInstance(EventBus eventBus, CommonSharedPreferences prefs,
      CommonLibraryUtil util, ContentPackageApi api, RemoteAppConfigRepository remoteAppConfigRepository) {
    // Sits in the same package, so it can reach the package-private constructor; it also builds an
    // instance without any providers.
    return new ContentManager(eventBus, prefs, util, api, remoteAppConfigRepository);
  }
}
