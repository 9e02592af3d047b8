/*
 * Adapts BillingLibraryModule.providesAmbService to a Factory<AmbService>, so any request for the
 * interface resolves to whatever the AmbServiceImpl provider returns on that call.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.services.AmbService;
import com.melroria.framework.billing.services.AmbServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingLibraryModule_ProvidesAmbServiceFactory implements Factory<AmbService> {
  private final BillingLibraryModule module;

  private final Provider<AmbServiceImpl> implProvider;

  public BillingLibraryModule_ProvidesAmbServiceFactory(BillingLibraryModule module,
      Provider<AmbServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AmbService get() {
    // This factory adds no caching of its own, so whether callers share one service object depends
    // only on the scope behind implProvider.
    return providesAmbService(module, implProvider.get());
  }

  public static BillingLibraryModule_ProvidesAmbServiceFactory create(BillingLibraryModule module,
      Provider<AmbServiceImpl> implProvider) {
    return new BillingLibraryModule_ProvidesAmbServiceFactory(module, implProvider);
  }

  public static AmbService providesAmbService(BillingLibraryModule instance, AmbServiceImpl impl) {
    // A null result becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAmbService(impl));
  }
}
