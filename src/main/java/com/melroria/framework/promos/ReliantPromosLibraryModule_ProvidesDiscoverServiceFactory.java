/*
 * Supplies DiscoverService. get() takes a ReliantDiscoverServiceImpl from its provider and passes
 * it through ReliantPromosLibraryModule's providesDiscoverService. A null result is rejected. The
 * constructor and create() only store the module and the provider.
 */
package com.melroria.framework.promos;

import com.melroria.framework.promos.services.DiscoverService;
import com.melroria.framework.promos.services.ReliantDiscoverServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} that provides a {@link DiscoverService} from the {@link ReliantPromosLibraryModule}.
 */
public final class ReliantPromosLibraryModule_ProvidesDiscoverServiceFactory implements Factory<DiscoverService> {
  private final ReliantPromosLibraryModule module;

  /**
   * Resolved inside each get(), so the implementation is not created until a DiscoverService is
   * requested. This class does not cache the result.
   */
  private final Provider<ReliantDiscoverServiceImpl> implProvider;

  public ReliantPromosLibraryModule_ProvidesDiscoverServiceFactory(
      ReliantPromosLibraryModule module, Provider<ReliantDiscoverServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DiscoverService get() {
    // Whether callers share one service depends on scoping outside this class. Every call here
    // asks the provider again.
    return providesDiscoverService(module, implProvider.get());
  }

  public static ReliantPromosLibraryModule_ProvidesDiscoverServiceFactory create(
      ReliantPromosLibraryModule module, Provider<ReliantDiscoverServiceImpl> implProvider) {
    return new ReliantPromosLibraryModule_ProvidesDiscoverServiceFactory(module, implProvider);
  }

  public static DiscoverService providesDiscoverService(
      ReliantPromosLibraryModule instance, ReliantDiscoverServiceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverService(impl));
  }
}
