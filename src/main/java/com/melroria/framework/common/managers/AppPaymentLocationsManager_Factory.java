/*
 * Dagger factory for AppPaymentLocationsManager that holds one provider per constructor
 * dependency. create only wraps the five providers. get resolves them and passes the values to
 * newInstance, which invokes the constructor.
 */
package com.melroria.framework.common.managers;

import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.api.PaymentLocationsApi;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppPaymentLocationsManager_Factory implements Factory<AppPaymentLocationsManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> prefsProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<PaymentLocationsApi> paymentLocationsApiProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  /**
   * Stores providers without resolving them, so building a factory touches none of the
   * dependencies.
   */
  public AppPaymentLocationsManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> prefsProvider, Provider<CommonLibraryUtil> utilProvider,
      Provider<PaymentLocationsApi> paymentLocationsApiProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.utilProvider = utilProvider;
    this.paymentLocationsApiProvider = paymentLocationsApiProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public AppPaymentLocationsManager get() {
    // Providers are resolved on each call, in the order the constructor expects: event bus,
    // preferences, util, API, remote config.
    return newInstance(eventBusProvider.get(), prefsProvider.get(), utilProvider.get(), paymentLocationsApiProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static AppPaymentLocationsManager_Factory create(Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> prefsProvider, Provider<CommonLibraryUtil> utilProvider,
      Provider<PaymentLocationsApi> paymentLocationsApiProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new AppPaymentLocationsManager_Factory(eventBusProvider, prefsProvider, utilProvider, paymentLocationsApiProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * Being in the manager's package lets this method call the constructor, which is not public.
   */
  public static AppPaymentLocationsManager newInstance(EventBus eventBus, CommonSharedPreferences prefs,
      CommonLibraryUtil util, PaymentLocationsApi paymentLocationsApi,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new AppPaymentLocationsManager(eventBus, prefs, util, paymentLocationsApi, remoteAppConfigRepository);
  }
}
