/*
 * Supplies the Retrofit instance to the Dagger graph by passing the current VivHbeConfig to
 * VivHbeApiModule.providesVivHbeRetrofit.
 */
package com.melroria.vivinthbe.di;

import com.melroria.vivinthbe.adapter.VivHbeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VivHbeApiModule_ProvidesVivHbeRetrofitFactory implements Factory<Retrofit> {
  private final VivHbeApiModule module;

  private final Provider<VivHbeConfig> vivHbeConfigProvider;

  public VivHbeApiModule_ProvidesVivHbeRetrofitFactory(VivHbeApiModule module,
      Provider<VivHbeConfig> vivHbeConfigProvider) {
    this.module = module;
    this.vivHbeConfigProvider = vivHbeConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The config is fetched from its provider on every get() call, then handed to the module
    // method.
    return providesVivHbeRetrofit(module, vivHbeConfigProvider.get());
  }

  public static VivHbeApiModule_ProvidesVivHbeRetrofitFactory create(VivHbeApiModule module,
      Provider<VivHbeConfig> vivHbeConfigProvider) {
    return new VivHbeApiModule_ProvidesVivHbeRetrofitFactory(module, vivHbeConfigProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, because a Dagger provision
   * may not yield null.
   */
  public static Retrofit providesVivHbeRetrofit(VivHbeApiModule instance, VivHbeConfig vivHbeConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbeRetrofit(vivHbeConfig));
  }
}
