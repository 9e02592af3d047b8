/*
 * Binds FlextraService to its implementation through FlextraLibraryModule. get obtains a
 * FlextraServiceImpl from the held provider and passes it to the module's providesFlextraService
 * via the static helper, which fails on a null result using checkNotNullFromProvides. The
 * constructor and create only store the module and the provider, so nothing is built until get
 * runs.
 */
package com.melroria.framework.flextra;

import com.melroria.framework.flextra.services.FlextraService;
import com.melroria.framework.flextra.services.FlextraServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraLibraryModule_ProvidesFlextraServiceFactory implements Factory<FlextraService> {
  private final FlextraLibraryModule module;

  private final Provider<FlextraServiceImpl> implProvider;

  public FlextraLibraryModule_ProvidesFlextraServiceFactory(FlextraLibraryModule module,
      Provider<FlextraServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FlextraService get() {
    // The implementation is fetched on each call, so this factory's own result is not cached.
    return providesFlextraService(module, implProvider.get());
  }

  public static FlextraLibraryModule_ProvidesFlextraServiceFactory create(
      FlextraLibraryModule module, Provider<FlextraServiceImpl> implProvider) {
    return new FlextraLibraryModule_ProvidesFlextraServiceFactory(module, implProvider);
  }

  public static FlextraService providesFlextraService(FlextraLibraryModule instance,
      FlextraServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlextraService(impl));
  }
}
