/*
 * Turns a RequestHeaderInterceptor into a Set of OkHttp Interceptor values through the module's
 * providesRequestHeaderInterceptor, resolving the interceptor from its provider whenever get()
 * runs.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.login.http.RequestHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;
import okhttp3.Interceptor;

/**
 * Factory for Set<Interceptor> from ReliantAppModule.providesRequestHeaderInterceptor, built from
 * RequestHeaderInterceptor.
 */
public final class ReliantAppModule_ProvidesRequestHeaderInterceptorFactory implements Factory<Set<Interceptor>> {
  private final ReliantAppModule module;

  /**
   * Supplies the single interceptor the module receives; the set's contents are decided by the
   * module.
   */
  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  public ReliantAppModule_ProvidesRequestHeaderInterceptorFactory(ReliantAppModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
    this.module = module;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
  }

  /**
   * Each call produces the set anew by invoking the module again.
   */
  @Override
  public Set<Interceptor> get() {
    return providesRequestHeaderInterceptor(module, requestHeaderInterceptorProvider.get());
  }

  public static ReliantAppModule_ProvidesRequestHeaderInterceptorFactory create(ReliantAppModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
    return new ReliantAppModule_ProvidesRequestHeaderInterceptorFactory(module, requestHeaderInterceptorProvider);
  }

  /**
   * Only a null set is rejected, with a NullPointerException; an empty set and the set's members
   * are not checked here.
   */
  public static Set<Interceptor> providesRequestHeaderInterceptor(ReliantAppModule instance, RequestHeaderInterceptor requestHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestHeaderInterceptor(requestHeaderInterceptor));
  }
}
