/*
 * Creates the ReliantRegistrationApi for injection from a finished Retrofit instance. get resolves
 * the Retrofit provider, and the static providesRegistrationApi passes it to the module, turning a
 * null result into an exception.
 */
package com.melroria.framework.login;

import com.melroria.framework.login.api.ReliantRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesRegistrationApiFactory implements Factory<ReliantRegistrationApi> {
  private final LoginLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginLibraryModule_ProvidesRegistrationApiFactory(LoginLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReliantRegistrationApi get() {
    // Retrofit is resolved on every call, so each call goes back to the module for the API object.
    return providesRegistrationApi(module, retrofitProvider.get());
  }

  public static LoginLibraryModule_ProvidesRegistrationApiFactory create(LoginLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginLibraryModule_ProvidesRegistrationApiFactory(module, retrofitProvider);
  }

  public static ReliantRegistrationApi providesRegistrationApi(LoginLibraryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRegistrationApi(retrofit));
  }
}
