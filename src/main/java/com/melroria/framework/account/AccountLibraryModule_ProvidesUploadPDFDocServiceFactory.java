/*
 * Supplies an UploadPdfDocService. It resolves an UploadPdfDocServiceImpl through implProvider and
 * passes it to AccountLibraryModule.providesUploadPDFDocService. The constructor stores only the
 * module and provider, so building the factory is cheap, and the implementation is obtained only
 * when get() is called.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.UploadPdfDocService;
import com.melroria.framework.account.services.UploadPdfDocServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountLibraryModule_ProvidesUploadPDFDocServiceFactory implements Factory<UploadPdfDocService> {
  private final AccountLibraryModule module;

  private final Provider<UploadPdfDocServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesUploadPDFDocServiceFactory(AccountLibraryModule module,
      Provider<UploadPdfDocServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UploadPdfDocService get() {
    // Each get() pulls the implementation afresh from implProvider; whether that yields a new
    // object or a shared one depends on that provider.
    return providesUploadPDFDocService(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesUploadPDFDocServiceFactory create(
      AccountLibraryModule module, Provider<UploadPdfDocServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesUploadPDFDocServiceFactory(module, implProvider);
  }

  public static UploadPdfDocService providesUploadPDFDocService(AccountLibraryModule instance,
      UploadPdfDocServiceImpl impl) {
    // A null result from the module is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadPDFDocService(impl));
  }
}
