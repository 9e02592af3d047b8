/*
 * Serves a NavigationManager that FlextraLibraryModule's providesNavigationManagerIntoSet builds
 * from a FlextraNavigationManager taken from the held provider. get fetches the implementation
 * each time and delegates to the static helper. The helper calls the module method and rejects
 * null through checkNotNullFromProvides.
 */
package com.melroria.framework.flextra;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraLibraryModule_ProvidesNavigationManagerIntoSetFactory implements Factory<NavigationManager> {
  private final FlextraLibraryModule module;

  private final Provider<FlextraNavigationManager> implProvider;

  public FlextraLibraryModule_ProvidesNavigationManagerIntoSetFactory(FlextraLibraryModule module,
      Provider<FlextraNavigationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationManager get() {
    // Each call asks the provider again, so whether instances repeat depends on the provider
    // behind implProvider.
    return providesNavigationManagerIntoSet(module, implProvider.get());
  }

  public static FlextraLibraryModule_ProvidesNavigationManagerIntoSetFactory create(
      FlextraLibraryModule module, Provider<FlextraNavigationManager> implProvider) {
    return new FlextraLibraryModule_ProvidesNavigationManagerIntoSetFactory(module, implProvider);
  }

  public static NavigationManager providesNavigationManagerIntoSet(FlextraLibraryModule instance,
      FlextraNavigationManager impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationManagerIntoSet(impl));
  }
}
