/*
 * Supplies the promos API. get() takes a Retrofit from its provider and passes it to the module's
 * providesPromosApi, which calls retrofit.create. The result is null-checked.
 */
package com.melroria.framework.promos;

import com.melroria.framework.promos.api.ReliantPromosApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} that provides a {@link ReliantPromosApi} from the {@link PromosLibraryModule}.
 */
public final class PromosLibraryModule_ProvidesPromosApiFactory implements Factory<ReliantPromosApi> {
  private final PromosLibraryModule module;

  /**
   * The Retrofit instance is fetched on every get(). Its base URL and converters therefore come
   * from whatever binding provides Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PromosLibraryModule_ProvidesPromosApiFactory(
      PromosLibraryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReliantPromosApi get() {
    // Nothing is cached, so each call produces a new proxy object for ReliantPromosApi.
    return providesPromosApi(module, retrofitProvider.get());
  }

  public static PromosLibraryModule_ProvidesPromosApiFactory create(
      PromosLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new PromosLibraryModule_ProvidesPromosApiFactory(module, retrofitProvider);
  }

  public static ReliantPromosApi providesPromosApi(PromosLibraryModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPromosApi(retrofit));
  }
}
