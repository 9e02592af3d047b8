/*
 * Exposes the AnalyticsTrackingManager binding: get() obtains a
 * ReliantAnalyticsTrackingManagerImpl from implProvider and gives it to the module's
 * providesAnalyticsTrackingManager, whose result must be non-null.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.analytics.ReliantAnalyticsTrackingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for AnalyticsTrackingManager from ReliantAppModule.providesAnalyticsTrackingManager,
 * built from ReliantAnalyticsTrackingManagerImpl.
 */
public final class ReliantAppModule_ProvidesAnalyticsTrackingManagerFactory implements Factory<AnalyticsTrackingManager> {
  private final ReliantAppModule module;

  private final Provider<ReliantAnalyticsTrackingManagerImpl> implProvider;

  /**
   * Only stores its arguments; neither the module nor the provider is touched until get().
   */
  public ReliantAppModule_ProvidesAnalyticsTrackingManagerFactory(ReliantAppModule module, Provider<ReliantAnalyticsTrackingManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * No caching happens here, so two calls each resolve the impl and each invoke the module method.
   */
  @Override
  public AnalyticsTrackingManager get() {
    return providesAnalyticsTrackingManager(module, implProvider.get());
  }

  public static ReliantAppModule_ProvidesAnalyticsTrackingManagerFactory create(ReliantAppModule module, Provider<ReliantAnalyticsTrackingManagerImpl> implProvider) {
    return new ReliantAppModule_ProvidesAnalyticsTrackingManagerFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException if the module returns null rather than passing a null manager to
   * the caller.
   */
  public static AnalyticsTrackingManager providesAnalyticsTrackingManager(ReliantAppModule instance, ReliantAnalyticsTrackingManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsTrackingManager(impl));
  }
}
