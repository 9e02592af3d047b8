/*
 * Dagger factory for the usage API client. get first takes a Retrofit from its provider, then runs
 * the module's provides method with it, and rejects a null result before returning it.
 */
package com.melroria.framework.usagelegacy;

import com.melroria.framework.usagelegacy.api.ReliantUsageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UsageLibraryModule_ProvidesReliantUsageApiFactory implements Factory<ReliantUsageApi> {
  private final UsageLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UsageLibraryModule_ProvidesReliantUsageApiFactory(UsageLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReliantUsageApi get() {
    // The Retrofit provider is asked again on every get, so any reuse of Retrofit depends on how
    // that provider is bound.
    return providesReliantUsageApi(module, retrofitProvider.get());
  }

  public static UsageLibraryModule_ProvidesReliantUsageApiFactory create(UsageLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UsageLibraryModule_ProvidesReliantUsageApiFactory(module, retrofitProvider);
  }

  public static ReliantUsageApi providesReliantUsageApi(UsageLibraryModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesReliantUsageApi(retrofit));
  }
}
