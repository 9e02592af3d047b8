/*
 * Creates a VersionManager from two inputs, a VersionService and an EventBus, each resolved from
 * its own provider on every get() call and passed to the module's providesVersionManager.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.VersionManager;
import com.melroria.framework.common.services.VersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for VersionManager from ReliantApiModule.providesVersionManager, built from
 * VersionService, EventBus.
 */
public final class ReliantApiModule_ProvidesVersionManagerFactory implements Factory<VersionManager> {
  private final ReliantApiModule module;

  /**
   * Supplies the first argument of providesVersionManager.
   */
  private final Provider<VersionService> versionServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public ReliantApiModule_ProvidesVersionManagerFactory(ReliantApiModule module, Provider<VersionService> versionServiceProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.versionServiceProvider = versionServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Java evaluates arguments left to right, so versionServiceProvider is queried before
   * eventBusProvider; if the first throws, the second is never asked.
   */
  @Override
  public VersionManager get() {
    return providesVersionManager(module, versionServiceProvider.get(), eventBusProvider.get());
  }

  public static ReliantApiModule_ProvidesVersionManagerFactory create(ReliantApiModule module, Provider<VersionService> versionServiceProvider, Provider<EventBus> eventBusProvider) {
    return new ReliantApiModule_ProvidesVersionManagerFactory(module, versionServiceProvider, eventBusProvider);
  }

  /**
   * Passes both values straight to the module in the same order; a null VersionManager from the
   * module triggers a NullPointerException.
   */
  public static VersionManager providesVersionManager(ReliantApiModule instance, VersionService versionService, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionManager(versionService, eventBus));
  }
}
