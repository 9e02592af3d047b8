/*
 * Supplies the UploadPDFDocApi binding by passing the Retrofit instance, fetched from
 * retrofitProvider on each get, to the module's providesUploadPDFDocApi. The static method does
 * the same work for callers that already hold both objects, and it throws if the module method
 * returns null.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.UploadPDFDocApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CommonAppModule_ProvidesUploadPDFDocApiFactory implements Factory<UploadPDFDocApi> {
  private final CommonAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonAppModule_ProvidesUploadPDFDocApiFactory(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadPDFDocApi get() {
    // Each call asks the provider again, so whether callers share one Retrofit depends on how
    // retrofitProvider is scoped.
    return providesUploadPDFDocApi(module, retrofitProvider.get());
  }

  public static CommonAppModule_ProvidesUploadPDFDocApiFactory create(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonAppModule_ProvidesUploadPDFDocApiFactory(module, retrofitProvider);
  }

  public static UploadPDFDocApi providesUploadPDFDocApi(CommonAppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUploadPDFDocApi(retrofit));
  }
}
