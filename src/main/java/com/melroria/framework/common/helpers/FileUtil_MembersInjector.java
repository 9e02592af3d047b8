/*
 * Supplies a FileUtil with its FileDownloadApi field. injectMembers asks the provider for a value
 * and passes it to the static setter, which writes the field directly. That direct write means the
 * field must be reachable from this package. The setter can also be called on its own with any api
 * object.
 */
package com.melroria.framework.common.helpers;

import com.melroria.framework.common.api.FileDownloadApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUtil_MembersInjector implements MembersInjector<FileUtil> {
  private final Provider<FileDownloadApi> fileDownloadApiProvider;

  public FileUtil_MembersInjector(Provider<FileDownloadApi> fileDownloadApiProvider) {
    this.fileDownloadApiProvider = fileDownloadApiProvider;
  }

  public static MembersInjector<FileUtil> create(Provider<FileDownloadApi> fileDownloadApiProvider) {
    return new FileUtil_MembersInjector(fileDownloadApiProvider);
  }

  @Override
  public void injectMembers(FileUtil instance) {
    // The provider is asked on every injection, so whether instances share one api object depends
    // on that provider.
    injectFileDownloadApi(instance, fileDownloadApiProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.common.helpers.FileUtil.fileDownloadApi")
  public static void injectFileDownloadApi(FileUtil instance,
      FileDownloadApi fileDownloadApi) {
    instance.fileDownloadApi = fileDownloadApi;
  }
}
