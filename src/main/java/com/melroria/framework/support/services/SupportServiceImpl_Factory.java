/*
 * Builds SupportServiceImpl objects for Dagger from five Providers, one per constructor argument.
 * create stores the providers in a new factory. get asks each provider for a value and hands all
 * five to newInstance, which calls the @Inject constructor with the arguments in the same order.
 */
package com.melroria.framework.support.services;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.managers.VersionManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.support.api.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportServiceImpl_Factory implements Factory<SupportServiceImpl> {
  // Each provider field matches one constructor parameter, so this set must follow
  // SupportServiceImpl's constructor or newInstance no longer fits it.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<SupportApi> supportApiProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  public SupportServiceImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<SupportApi> supportApiProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    this.userSessionProvider = userSessionProvider;
    this.utilProvider = utilProvider;
    this.supportApiProvider = supportApiProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public SupportServiceImpl get() {
    // The providers are read in parameter order on every call, so every get returns a new service.
    // Whether its dependencies are shared depends on each provider.
    return newInstance(userSessionProvider.get(), utilProvider.get(), supportApiProvider.get(), versionManagerProvider.get(), localConfigProvider.get());
  }

  public static SupportServiceImpl_Factory create(Provider<UserSession> userSessionProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<SupportApi> supportApiProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    return new SupportServiceImpl_Factory(userSessionProvider, utilProvider, supportApiProvider, versionManagerProvider, localConfigProvider);
  }

  public static SupportServiceImpl newInstance(UserSession userSession, CommonLibraryUtil util,
      SupportApi supportApi, VersionManager versionManager, CommonLibraryConfig localConfig) {
    // Static, so it can build a service directly from values without any providers.
    return new SupportServiceImpl(userSession, util, supportApi, versionManager, localConfig);
  }
}
