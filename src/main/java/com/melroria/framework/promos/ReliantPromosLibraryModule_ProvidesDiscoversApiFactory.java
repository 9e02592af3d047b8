/*
 * Supplies ReliantDiscoversApi. get() takes a Retrofit from its provider and passes it to
 * ReliantPromosLibraryModule's providesDiscoversApi, then null-checks the result. The constructor
 * and create() only store their arguments.
 */
package com.melroria.framework.promos;

import com.melroria.framework.promos.api.ReliantDiscoversApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} that provides a {@link ReliantDiscoversApi} from the {@link ReliantPromosLibraryModule}.
 */
public final class ReliantPromosLibraryModule_ProvidesDiscoversApiFactory implements Factory<ReliantDiscoversApi> {
  private final ReliantPromosLibraryModule module;

  /**
   * The Retrofit instance is requested again on each get(). No Retrofit or API object is held by
   * this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReliantPromosLibraryModule_ProvidesDiscoversApiFactory(
      ReliantPromosLibraryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReliantDiscoversApi get() {
    // Each call runs the module method again, so this class adds no reuse of the returned API
    // object.
    return providesDiscoversApi(module, retrofitProvider.get());
  }

  public static ReliantPromosLibraryModule_ProvidesDiscoversApiFactory create(
      ReliantPromosLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new ReliantPromosLibraryModule_ProvidesDiscoversApiFactory(module, retrofitProvider);
  }

  public static ReliantDiscoversApi providesDiscoversApi(
      ReliantPromosLibraryModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoversApi(retrofit));
  }
}
