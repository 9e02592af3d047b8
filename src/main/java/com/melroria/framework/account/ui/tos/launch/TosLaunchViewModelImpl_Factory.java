/*
 * Builds TosLaunchViewModelImpl on demand from three providers. get resolves the
 * ReliantTosService, UserSession and CommonSharedPreferences providers in that order and passes
 * the results to newInstance, which calls the constructor. create only stores the providers, so
 * nothing is resolved until get runs, and each get returns a new view model.
 */
package com.melroria.framework.account.ui.tos.launch;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TosLaunchViewModelImpl_Factory implements Factory<TosLaunchViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TosLaunchViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public TosLaunchViewModelImpl get() {
    // Whether view models share one session or preferences object depends on how those providers
    // are scoped, not on this factory.
    return newInstance(serviceProvider.get(), userSessionProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static TosLaunchViewModelImpl_Factory create(Provider<ReliantTosService> serviceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TosLaunchViewModelImpl_Factory(serviceProvider, userSessionProvider, commonSharedPreferencesProvider);
  }

  // Lets code that already holds all three dependencies build the view model without providers.
  public static TosLaunchViewModelImpl newInstance(ReliantTosService service,
      UserSession userSession, CommonSharedPreferences commonSharedPreferences) {
    return new TosLaunchViewModelImpl(service, userSession, commonSharedPreferences);
  }
}
