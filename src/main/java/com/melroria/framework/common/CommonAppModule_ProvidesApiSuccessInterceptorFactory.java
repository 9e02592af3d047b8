/*
 * Returns the set of OkHttp Interceptor objects built by
 * CommonAppModule.providesApiSuccessInterceptor. The module instance is its only input.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesApiSuccessInterceptorFactory implements Factory<Set<Interceptor>> {
  private final CommonAppModule module;

  public CommonAppModule_ProvidesApiSuccessInterceptorFactory(CommonAppModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return providesApiSuccessInterceptor(module);
  }

  public static CommonAppModule_ProvidesApiSuccessInterceptorFactory create(CommonAppModule module) {
    return new CommonAppModule_ProvidesApiSuccessInterceptorFactory(module);
  }

  public static Set<Interceptor> providesApiSuccessInterceptor(CommonAppModule instance) {
    // A null set from the module throws NullPointerException; an empty set is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesApiSuccessInterceptor());
  }
}
