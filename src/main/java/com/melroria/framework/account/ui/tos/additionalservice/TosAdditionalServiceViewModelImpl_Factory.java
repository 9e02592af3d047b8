/*
 * Builds TosAdditionalServiceViewModelImpl instances from two providers, one for the
 * ReliantTosService and one for the UserSession. On every get call, each provider is asked for a
 * value in that order, and both values are passed to newInstance, which runs the view model
 * constructor.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TosAdditionalServiceViewModelImpl_Factory implements Factory<TosAdditionalServiceViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<UserSession> userSessionProvider;

  public TosAdditionalServiceViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<UserSession> userSessionProvider) {
    this.serviceProvider = serviceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TosAdditionalServiceViewModelImpl get() {
    // A new view model is built on each call, and nothing here caches it.
    return newInstance(serviceProvider.get(), userSessionProvider.get());
  }

  public static TosAdditionalServiceViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider, Provider<UserSession> userSessionProvider) {
    return new TosAdditionalServiceViewModelImpl_Factory(serviceProvider, userSessionProvider);
  }

  // Lets callers build the view model from values they already hold, with no providers involved.
  public static TosAdditionalServiceViewModelImpl newInstance(ReliantTosService service,
      UserSession userSession) {
    return new TosAdditionalServiceViewModelImpl(service, userSession);
  }
}
