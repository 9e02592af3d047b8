/*
 * Builds SwapRepositoryImpl instances for Dagger by holding three providers and, on each request,
 * resolving one value from each and handing them to the repository constructor. get() and the
 * static newInstance share one construction path, while create only wraps the providers into a
 * factory.
 */
package com.melroria.swap.data.repository;

import com.melroria.swap.adapter.contract.SwapConfig;
import com.melroria.swap.adapter.contract.SwapContractAccount;
import com.melroria.swap.data.api.SwapServicesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapRepositoryImpl_Factory implements Factory<SwapRepositoryImpl> {
  private final Provider<SwapServicesApi> swapServicesApiProvider;

  private final Provider<SwapContractAccount> swapContractAccountProvider;

  /**
   * Supplies the SwapConfig that becomes the third constructor argument.
   */
  private final Provider<SwapConfig> swapContractProvider;

  public SwapRepositoryImpl_Factory(Provider<SwapServicesApi> swapServicesApiProvider,
      Provider<SwapContractAccount> swapContractAccountProvider,
      Provider<SwapConfig> swapContractProvider) {
    this.swapServicesApiProvider = swapServicesApiProvider;
    this.swapContractAccountProvider = swapContractAccountProvider;
    this.swapContractProvider = swapContractProvider;
  }

  @Override
  public SwapRepositoryImpl get() {
    // Resolves the three providers in field order on every call and caches nothing here, so each
    // call constructs a fresh SwapRepositoryImpl.
    return newInstance(swapServicesApiProvider.get(), swapContractAccountProvider.get(), swapContractProvider.get());
  }

  public static SwapRepositoryImpl_Factory create(
      Provider<SwapServicesApi> swapServicesApiProvider,
      Provider<SwapContractAccount> swapContractAccountProvider,
      Provider<SwapConfig> swapContractProvider) {
    return new SwapRepositoryImpl_Factory(swapServicesApiProvider, swapContractAccountProvider, swapContractProvider);
  }

  /**
   * Builds from already-resolved dependencies, skipping the providers entirely.
   */
  public static SwapRepositoryImpl newInstance(SwapServicesApi swapServicesApi,
      SwapContractAccount swapContractAccount, SwapConfig swapContract) {
    return new SwapRepositoryImpl(swapServicesApi, swapContractAccount, swapContract);
  }
}
