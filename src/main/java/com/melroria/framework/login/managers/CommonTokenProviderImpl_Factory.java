/*
 * Dagger factory for CommonTokenProviderImpl with a single CommonTokenApi dependency: get resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.melroria.framework.login.managers;

import com.melroria.framework.login.api.CommonTokenApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonTokenProviderImpl_Factory implements Factory<CommonTokenProviderImpl> {
  private final Provider<CommonTokenApi> commonTokenApiProvider;

  public CommonTokenProviderImpl_Factory(Provider<CommonTokenApi> commonTokenApiProvider) {
    this.commonTokenApiProvider = commonTokenApiProvider;
  }

  /**
   * The provider is resolved on each call and a new instance built, with no caching inside the
   * factory.
   */
  @Override
  public CommonTokenProviderImpl get() {
    return newInstance(commonTokenApiProvider.get());
  }

  public static CommonTokenProviderImpl_Factory create(
      Provider<CommonTokenApi> commonTokenApiProvider) {
    return new CommonTokenProviderImpl_Factory(commonTokenApiProvider);
  }

  public static CommonTokenProviderImpl newInstance(CommonTokenApi commonTokenApi) {
    return new CommonTokenProviderImpl(commonTokenApi);
  }
}
