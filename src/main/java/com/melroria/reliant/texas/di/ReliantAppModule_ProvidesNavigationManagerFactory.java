/*
 * Binds NavigationManager to what the module's providesNavigationManager returns when given a
 * ReliantTexasNavigationManager taken from navigationManagerProvider on each get() call.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.reliant.texas.ReliantTexasNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for NavigationManager from ReliantAppModule.providesNavigationManager, built from
 * ReliantTexasNavigationManager.
 */
public final class ReliantAppModule_ProvidesNavigationManagerFactory implements Factory<NavigationManager> {
  private final ReliantAppModule module;

  /**
   * Supplies the concrete navigation manager; this factory never holds on to what it returns.
   */
  private final Provider<ReliantTexasNavigationManager> navigationManagerProvider;

  public ReliantAppModule_ProvidesNavigationManagerFactory(ReliantAppModule module, Provider<ReliantTexasNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Resolves the concrete manager first and then calls the module, so a failure in the provider
   * stops the module from being reached.
   */
  @Override
  public NavigationManager get() {
    return providesNavigationManager(module, navigationManagerProvider.get());
  }

  public static ReliantAppModule_ProvidesNavigationManagerFactory create(ReliantAppModule module, Provider<ReliantTexasNavigationManager> navigationManagerProvider) {
    return new ReliantAppModule_ProvidesNavigationManagerFactory(module, navigationManagerProvider);
  }

  /**
   * Also callable directly with an existing ReliantTexasNavigationManager; a null result throws
   * NullPointerException.
   */
  public static NavigationManager providesNavigationManager(ReliantAppModule instance, ReliantTexasNavigationManager navigationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationManager(navigationManager));
  }
}
