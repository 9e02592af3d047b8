/*
 * Builds UploadPdfDocServiceImpl objects from an UploadPDFDocApi provider and a user session
 * provider. get() reads both and passes them to newInstance, which calls the constructor, and
 * create builds the factory.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.UploadPDFDocApi;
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
    // Each call reads both providers again and returns a new service, with the API first and the
    // session second.
    return newInstance(pdfDocApiProvider.get(), userSessionProvider.get());
  }

  public static UploadPdfDocServiceImpl_Factory create(
      Provider<UploadPDFDocApi> pdfDocApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new UploadPdfDocServiceImpl_Factory(pdfDocApiProvider, userSessionProvider);
  }

  public static UploadPdfDocServiceImpl newInstance(UploadPDFDocApi pdfDocApi,
      UserSession userSession) {
    // Direct construction for callers that already hold both values.
    return new UploadPdfDocServiceImpl(pdfDocApi, userSession);
  }
}
