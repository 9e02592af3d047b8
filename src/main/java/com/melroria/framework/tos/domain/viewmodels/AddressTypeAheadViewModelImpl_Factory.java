/*
 * Creates AddressTypeAheadViewModelImpl for Dagger. The create method stores a provider of
 * AddressTypeAheadRepository, and get fetches a repository from it and passes it through
 * newInstance to the constructor.
 */
package com.melroria.framework.tos.domain.viewmodels;

import com.melroria.framework.tos.data.repository.AddressTypeAheadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressTypeAheadViewModelImpl_Factory implements Factory<AddressTypeAheadViewModelImpl> {
  private final Provider<AddressTypeAheadRepository> addressRepositoryProvider;

  public AddressTypeAheadViewModelImpl_Factory(
      Provider<AddressTypeAheadRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressTypeAheadViewModelImpl get() {
    // The repository is fetched anew on each call, so every view model gets whatever instance the
    // provider returns at that moment.
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddressTypeAheadViewModelImpl_Factory create(
      Provider<AddressTypeAheadRepository> addressRepositoryProvider) {
    return new AddressTypeAheadViewModelImpl_Factory(addressRepositoryProvider);
  }

  public static AddressTypeAheadViewModelImpl newInstance(AddressTypeAheadRepository addressRepository) {
    return new AddressTypeAheadViewModelImpl(addressRepository);
  }
}
