/*
 * Supplies the OkHttp Authenticator for injection from three inputs: a common token provider, a
 * remote app config repository and an auth access token provider. The instance get and the static
 * providesOkHttpAuthenticator share one path. get resolves all three providers, then the static
 * method hands the values to the module's providesOkHttpAuthenticator and rejects a null result.
 * create is a plain shortcut to the constructor that takes the same arguments in the same order.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;
import com.melroria.framework.common.protocols.CommonTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Authenticator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesOkHttpAuthenticatorFactory implements Factory<Authenticator> {
  private final LoginLibraryModule module;

  private final Provider<CommonTokenProvider> commonTokenProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<AuthAccessTokenProvider> authAccessTokenProvider;

  public LoginLibraryModule_ProvidesOkHttpAuthenticatorFactory(LoginLibraryModule module,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    this.module = module;
    this.commonTokenProvider = commonTokenProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.authAccessTokenProvider = authAccessTokenProvider;
  }

  @Override
  public Authenticator get() {
    // Each call resolves all three providers afresh and calls the module again, because this class
    // keeps no Authenticator of its own between calls.
    return providesOkHttpAuthenticator(module, commonTokenProvider.get(), remoteAppConfigRepositoryProvider.get(), authAccessTokenProvider.get());
  }

  public static LoginLibraryModule_ProvidesOkHttpAuthenticatorFactory create(LoginLibraryModule module,
      Provider<CommonTokenProvider> commonTokenProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<AuthAccessTokenProvider> authAccessTokenProvider) {
    return new LoginLibraryModule_ProvidesOkHttpAuthenticatorFactory(module, commonTokenProvider, remoteAppConfigRepositoryProvider, authAccessTokenProvider);
  }

  public static Authenticator providesOkHttpAuthenticator(LoginLibraryModule instance,
      CommonTokenProvider commonTokenProvider,
      RemoteAppConfigRepository remoteAppConfigRepository,
      AuthAccessTokenProvider authAccessTokenProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method always get a non-null Authenticator.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpAuthenticator(commonTokenProvider, remoteAppConfigRepository, authAccessTokenProvider));
  }
}
