/*
 * Wraps SolarLibraryModule.providesSolarHeaderInterceptor as a factory of OkHttp Interceptor. On
 * each get() it takes a SolarHeaderInterceptor from its provider and returns it as the plain
 * Interceptor type the module declares, after a null check. The interceptor it returns is one
 * element of the multibound interceptor set.
 */
package com.melroria.framework.solar;

import com.melroria.framework.solar.api.interceptor.SolarHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class SolarLibraryModule_ProvidesSolarHeaderInterceptorFactory implements Factory<Interceptor> {
  private final SolarLibraryModule module;

  private final Provider<SolarHeaderInterceptor> interceptorProvider;

  public SolarLibraryModule_ProvidesSolarHeaderInterceptorFactory(SolarLibraryModule module,
      Provider<SolarHeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return providesSolarHeaderInterceptor(module, interceptorProvider.get());
  }

  public static SolarLibraryModule_ProvidesSolarHeaderInterceptorFactory create(
      SolarLibraryModule module, Provider<SolarHeaderInterceptor> interceptorProvider) {
    return new SolarLibraryModule_ProvidesSolarHeaderInterceptorFactory(module, interceptorProvider);
  }

  public static Interceptor providesSolarHeaderInterceptor(SolarLibraryModule instance,
      SolarHeaderInterceptor interceptor) {
    // A null here throws at provision time, so a null element never reaches the interceptor set.
    return Preconditions.checkNotNullFromProvides(instance.providesSolarHeaderInterceptor(interceptor));
  }
}
