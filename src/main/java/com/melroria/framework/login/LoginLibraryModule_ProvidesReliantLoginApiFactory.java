/*
 * Creates the ReliantLoginApi for injection from a Retrofit instance. get resolves the Retrofit
 * provider, and the static providesReliantLoginApi hands it to the module, throwing if the module
 * returns null.
 */
package com.melroria.framework.login;

import com.melroria.framework.login.api.ReliantLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesReliantLoginApiFactory implements Factory<ReliantLoginApi> {
  private final LoginLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginLibraryModule_ProvidesReliantLoginApiFactory(LoginLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReliantLoginApi get() {
    // Each call resolves Retrofit and re-runs the module method, and no API object is kept in this
    // class.
    return providesReliantLoginApi(module, retrofitProvider.get());
  }

  public static LoginLibraryModule_ProvidesReliantLoginApiFactory create(LoginLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginLibraryModule_ProvidesReliantLoginApiFactory(module, retrofitProvider);
  }

  public static ReliantLoginApi providesReliantLoginApi(LoginLibraryModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReliantLoginApi(retrofit));
  }
}
