/*
 * Builds the UploadPDFDocApi from a Retrofit instance. get() obtains Retrofit from
 * retrofitProvider and hands it to AccountLibraryModule.providesUploadPDFDocApi, which decides how
 * the API object is made from it. The static providesUploadPDFDocApi can be called directly with
 * an existing Retrofit.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.UploadPDFDocApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountLibraryModule_ProvidesUploadPDFDocApiFactory implements Factory<UploadPDFDocApi> {
  private final AccountLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesUploadPDFDocApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadPDFDocApi get() {
    // Retrofit is resolved on every call, so whether one Retrofit instance is shared depends
    // entirely on the provider passed in.
    return providesUploadPDFDocApi(module, retrofitProvider.get());
  }

  public static AccountLibraryModule_ProvidesUploadPDFDocApiFactory create(
      AccountLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesUploadPDFDocApiFactory(module, retrofitProvider);
  }

  public static UploadPDFDocApi providesUploadPDFDocApi(AccountLibraryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUploadPDFDocApi(retrofit));
  }
}
