/*
 * Supplies the OkHttpClient.Builder that the main client and Retrofit chain are built on. get()
 * pulls the config, the multibound Interceptor set, the Authenticator and the CookieJar from their
 * providers and passes them to the module. The module adds every interceptor, sets the
 * authenticator and cookie jar, and turns off redirect following. It also installs a custom trust
 * manager when the config asks for one, and applies the config's timeout, in seconds, to connect,
 * read and write.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final CommonRetrofitModule module;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public CommonRetrofitModule_ProvidesOkHttpClientBuilderFactory(CommonRetrofitModule module,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Authenticator> authenticatorProvider, Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates arguments left to right, so the providers are asked in the order config,
    // interceptors, authenticator, cookie jar. A failure in the custom-trust setup reaches the
    // caller of get() as a RuntimeException wrapping the GeneralSecurityException.
    return providesOkHttpClientBuilder(module, commonLibraryConfigProvider.get(), interceptorsProvider.get(), authenticatorProvider.get(), cookieJarProvider.get());
  }

  public static CommonRetrofitModule_ProvidesOkHttpClientBuilderFactory create(CommonRetrofitModule module,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Authenticator> authenticatorProvider, Provider<CookieJar> cookieJarProvider) {
    return new CommonRetrofitModule_ProvidesOkHttpClientBuilderFactory(module, commonLibraryConfigProvider, interceptorsProvider, authenticatorProvider, cookieJarProvider);
  }

  public static OkHttpClient.Builder providesOkHttpClientBuilder(CommonRetrofitModule instance,
      CommonLibraryConfig commonLibraryConfig, Set<Interceptor> interceptors,
      Authenticator authenticator, CookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientBuilder(commonLibraryConfig, interceptors, authenticator, cookieJar));
  }
}
