/*
 * Supplies TosRepositoryImpl instances to Dagger from five providers. Two supply the current date
 * and date-time, and the others supply the services API, account info and config. get() pulls one
 * value from each provider in constructor order and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.melroria.framework.tos.data.repository;

import com.melroria.framework.tos.adapter.contract.TosAccountInfo;
import com.melroria.framework.tos.adapter.contract.TosConfig;
import com.melroria.framework.tos.data.api.TosServicesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;
import java.time.LocalDateTime;

public final class TosRepositoryImpl_Factory implements Factory<TosRepositoryImpl> {
  /**
   * The date is injected rather than read from the clock inside the repository. A test can
   * therefore bind a fixed LocalDate, for example one day, and get deterministic results.
   */
  private final Provider<LocalDate> nowDateProvider;

  private final Provider<LocalDateTime> nowWithTimeProvider;

  private final Provider<TosServicesApi> tosServicesApiProvider;

  private final Provider<TosAccountInfo> tosAccountInfoProvider;

  private final Provider<TosConfig> tosConfigProvider;

  public TosRepositoryImpl_Factory(Provider<LocalDate> nowDateProvider,
      Provider<LocalDateTime> nowWithTimeProvider,
      Provider<TosServicesApi> tosServicesApiProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider,
      Provider<TosConfig> tosConfigProvider) {
    this.nowDateProvider = nowDateProvider;
    this.nowWithTimeProvider = nowWithTimeProvider;
    this.tosServicesApiProvider = tosServicesApiProvider;
    this.tosAccountInfoProvider = tosAccountInfoProvider;
    this.tosConfigProvider = tosConfigProvider;
  }

  @Override
  public TosRepositoryImpl get() {
    // LocalDate and LocalDateTime are immutable, so each repository keeps the date values read at
    // this moment for its whole life. A repository built once and kept around does not advance
    // with the clock. The argument order must match newInstance: date, date-time, API, account
    // info, config.
    return newInstance(nowDateProvider.get(), nowWithTimeProvider.get(), tosServicesApiProvider.get(), tosAccountInfoProvider.get(), tosConfigProvider.get());
  }

  public static TosRepositoryImpl_Factory create(Provider<LocalDate> nowDateProvider,
      Provider<LocalDateTime> nowWithTimeProvider,
      Provider<TosServicesApi> tosServicesApiProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider,
      Provider<TosConfig> tosConfigProvider) {
    return new TosRepositoryImpl_Factory(nowDateProvider, nowWithTimeProvider, tosServicesApiProvider, tosAccountInfoProvider, tosConfigProvider);
  }

  /**
   * Swapping the two date parameters would not compile because their types differ. Swapping two
   * arguments of the same type would compile, so the order here matters.
   */
  public static TosRepositoryImpl newInstance(LocalDate nowDate, LocalDateTime nowWithTime,
      TosServicesApi tosServicesApi, TosAccountInfo tosAccountInfo, TosConfig tosConfig) {
    return new TosRepositoryImpl(nowDate, nowWithTime, tosServicesApi, tosAccountInfo, tosConfig);
  }
}
