/*
 * Exposes UploadPdfDocServiceImpl as the UploadPdfDocService interface. Each get fetches an
 * implementation from implProvider and hands it to the module's providesUploadPDFDocService. The
 * constructor and create build the same factory. The static method can be called directly when an
 * implementation is already at hand.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.services.UploadPdfDocService;
import com.melroria.framework.common.services.UploadPdfDocServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonAppModule_ProvidesUploadPDFDocServiceFactory implements Factory<UploadPdfDocService> {
  private final CommonAppModule module;

  private final Provider<UploadPdfDocServiceImpl> implProvider;

  public CommonAppModule_ProvidesUploadPDFDocServiceFactory(CommonAppModule module,
      Provider<UploadPdfDocServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UploadPdfDocService get() {
    return providesUploadPDFDocService(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesUploadPDFDocServiceFactory create(CommonAppModule module,
      Provider<UploadPdfDocServiceImpl> implProvider) {
    return new CommonAppModule_ProvidesUploadPDFDocServiceFactory(module, implProvider);
  }

  public static UploadPdfDocService providesUploadPDFDocService(CommonAppModule instance,
      UploadPdfDocServiceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadPDFDocService(impl));
  }
}
