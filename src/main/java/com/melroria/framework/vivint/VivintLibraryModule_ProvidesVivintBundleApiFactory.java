/*
 * Dagger factory for the bundle API client. get takes a Retrofit from its provider, runs the
 * module's provides method with it, and rejects a null result before returning it.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.vivint.api.VivintBundleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VivintLibraryModule_ProvidesVivintBundleApiFactory implements Factory<VivintBundleApi> {
  private final VivintLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VivintLibraryModule_ProvidesVivintBundleApiFactory(VivintLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VivintBundleApi get() {
    // The Retrofit provider is asked on every get, so any reuse of Retrofit depends on how that
    // provider is bound.
    return providesVivintBundleApi(module, retrofitProvider.get());
  }

  public static VivintLibraryModule_ProvidesVivintBundleApiFactory create(VivintLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VivintLibraryModule_ProvidesVivintBundleApiFactory(module, retrofitProvider);
  }

  public static VivintBundleApi providesVivintBundleApi(VivintLibraryModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null, so a null API client never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesVivintBundleApi(retrofit));
  }
}
