/*
 * Supplies the swap offers repository interface: each get() takes a SwapRepositoryImpl from
 * implProvider, hands it to the module's providesSwapRepository and returns the non-null result.
 * The factory keeps no instance of its own, so sharing depends on implProvider and the module.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.ui.swapoffers.repository.SwapRepository;
import com.melroria.framework.account.ui.swapoffers.repository.SwapRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesSwapRepositoryFactory implements Factory<SwapRepository> {
  private final ReliantAccountModule module;

  // Held as a provider so the implementation is asked for only when get() runs.
  private final Provider<SwapRepositoryImpl> implProvider;

  public ReliantAccountModule_ProvidesSwapRepositoryFactory(ReliantAccountModule module,
      Provider<SwapRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SwapRepository get() {
    return providesSwapRepository(module, implProvider.get());
  }

  public static ReliantAccountModule_ProvidesSwapRepositoryFactory create(ReliantAccountModule module,
      Provider<SwapRepositoryImpl> implProvider) {
    return new ReliantAccountModule_ProvidesSwapRepositoryFactory(module, implProvider);
  }

  public static SwapRepository providesSwapRepository(ReliantAccountModule instance,
      SwapRepositoryImpl impl) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapRepository(impl));
  }
}
