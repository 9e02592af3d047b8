/*
 * Builds UploadPdfDocServiceImpl objects for Dagger from an UploadPDFDocApi provider and a
 * UserSession provider. create() keeps the providers unresolved. get() resolves both on every call
 * and passes them, API first, to newInstance, which calls the two-argument constructor.
 */
package com.melroria.framework.common.services;

import com.melroria.framework.common.api.UploadPDFDocApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadPdfDocServiceImpl_Factory implements Factory<UploadPdfDocServiceImpl> {
  private final Provider<UploadPDFDocApi> pdfDocApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public UploadPdfDocServiceImpl_Factory(Provider<UploadPDFDocApi> pdfDocApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.pdfDocApiProvider = pdfDocApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UploadPdfDocServiceImpl get() {
    // Providers are read in constructor order at each get(), so every call makes a new service
    // bound to the session current at that time.
    return newInstance(pdfDocApiProvider.get(), userSessionProvider.get());
  }

  public static UploadPdfDocServiceImpl_Factory create(Provider<UploadPDFDocApi> pdfDocApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new UploadPdfDocServiceImpl_Factory(pdfDocApiProvider, userSessionProvider);
  }

  public static UploadPdfDocServiceImpl newInstance(UploadPDFDocApi pdfDocApi,
      UserSession userSession) {
    return new UploadPdfDocServiceImpl(pdfDocApi, userSession);
  }
}
