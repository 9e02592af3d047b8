/*
 * Builds TosExceptionsViewModelImpl on demand. get pulls a ReliantTosService and a
 * CommonLibraryConfig from the two providers, in that order, and passes them to newInstance, which
 * calls the constructor. create only stores the providers. newInstance also lets callers that
 * already hold both dependencies build the view model without providers.
 */
package com.melroria.framework.account.ui.tos.exceptions;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.CommonLibraryConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TosExceptionsViewModelImpl_Factory implements Factory<TosExceptionsViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  public TosExceptionsViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public TosExceptionsViewModelImpl get() {
    // Providers are resolved at each get rather than at construction, and newInstance always calls
    // new, so each get yields a separate view model.
    return newInstance(serviceProvider.get(), localConfigProvider.get());
  }

  public static TosExceptionsViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    return new TosExceptionsViewModelImpl_Factory(serviceProvider, localConfigProvider);
  }

  public static TosExceptionsViewModelImpl newInstance(ReliantTosService service,
      CommonLibraryConfig localConfig) {
    return new TosExceptionsViewModelImpl(service, localConfig);
  }
}
