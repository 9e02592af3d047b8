/*
 * Dagger factory that builds a SearchViewModel from a provider of TosAddressTypeHeadRepository.
 * get() asks the provider for the repository on every call and hands it to newInstance, so each
 * call yields a new view model. create() wraps a provider in a factory, and newInstance() builds
 * the view model directly when the repository is already at hand.
 */
package com.melroria.framework.account.model.tos.search;

import com.melroria.framework.account.ui.tos.TosAddressTypeHeadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<TosAddressTypeHeadRepository> addressTypeHeadRepositoryProvider;

  public SearchViewModel_Factory(
      Provider<TosAddressTypeHeadRepository> addressTypeHeadRepositoryProvider) {
    this.addressTypeHeadRepositoryProvider = addressTypeHeadRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(addressTypeHeadRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<TosAddressTypeHeadRepository> addressTypeHeadRepositoryProvider) {
    return new SearchViewModel_Factory(addressTypeHeadRepositoryProvider);
  }

  public static SearchViewModel newInstance(
      TosAddressTypeHeadRepository addressTypeHeadRepository) {
    return new SearchViewModel(addressTypeHeadRepository);
  }
}
