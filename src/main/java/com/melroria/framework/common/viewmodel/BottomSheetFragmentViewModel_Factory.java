/*
 * Builds BottomSheetFragmentViewModel instances for Dagger: each get() pulls a SwapOfferRepository
 * from the provider and passes it to the view-model constructor through newInstance.
 */
package com.melroria.framework.common.viewmodel;

import com.melroria.framework.common.repository.SwapOfferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomSheetFragmentViewModel_Factory implements Factory<BottomSheetFragmentViewModel> {
  private final Provider<SwapOfferRepository> repositoryProvider;

  public BottomSheetFragmentViewModel_Factory(Provider<SwapOfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BottomSheetFragmentViewModel get() {
    // The repository is fetched on every call, so its scoping decides whether separate view models
    // share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static BottomSheetFragmentViewModel_Factory create(
      Provider<SwapOfferRepository> repositoryProvider) {
    return new BottomSheetFragmentViewModel_Factory(repositoryProvider);
  }

  public static BottomSheetFragmentViewModel newInstance(SwapOfferRepository repository) {
    return new BottomSheetFragmentViewModel(repository);
  }
}
