/*
 * Turns FlextraLibraryModule's providesFlextraApi method into a Factory of FlextraApi. Each get
 * takes a Retrofit instance from the held provider and passes it to the module method through the
 * static helper, which rejects a null return via checkNotNullFromProvides.
 */
package com.melroria.framework.flextra;

import com.melroria.framework.flextra.api.FlextraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraLibraryModule_ProvidesFlextraApiFactory implements Factory<FlextraApi> {
  private final FlextraLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlextraLibraryModule_ProvidesFlextraApiFactory(FlextraLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlextraApi get() {
    // The Retrofit provider is queried on every call, and this factory does no caching of its own.
    return providesFlextraApi(module, retrofitProvider.get());
  }

  public static FlextraLibraryModule_ProvidesFlextraApiFactory create(
      FlextraLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new FlextraLibraryModule_ProvidesFlextraApiFactory(module, retrofitProvider);
  }

  public static FlextraApi providesFlextraApi(FlextraLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlextraApi(retrofit));
  }
}
