/*
 * Builds the ReliantRegistrationService for injection on top of a ReliantRegistrationApi. get
 * takes the API from registrationApiProvider, so the API must be resolvable before the service can
 * be built. The static providesRegistrationService then passes the API to the module and refuses a
 * null result.
 */
package com.melroria.framework.login;

import com.melroria.framework.login.api.ReliantRegistrationApi;
import com.melroria.framework.login.services.ReliantRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesRegistrationServiceFactory implements Factory<ReliantRegistrationService> {
  private final LoginLibraryModule module;

  private final Provider<ReliantRegistrationApi> registrationApiProvider;

  public LoginLibraryModule_ProvidesRegistrationServiceFactory(LoginLibraryModule module,
      Provider<ReliantRegistrationApi> registrationApiProvider) {
    this.module = module;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public ReliantRegistrationService get() {
    // The API is fetched from its provider before the module call, on every call to get.
    return providesRegistrationService(module, registrationApiProvider.get());
  }

  public static LoginLibraryModule_ProvidesRegistrationServiceFactory create(
      LoginLibraryModule module, Provider<ReliantRegistrationApi> registrationApiProvider) {
    return new LoginLibraryModule_ProvidesRegistrationServiceFactory(module, registrationApiProvider);
  }

  public static ReliantRegistrationService providesRegistrationService(LoginLibraryModule instance,
      ReliantRegistrationApi registrationApi) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRegistrationService(registrationApi));
  }
}
