/*
 * Builds ReliantBillingServiceImpl instances for Dagger from three providers: a Texas billing API,
 * a TexasBillingServiceImpl used as the delegate, and the user session. Each call to get() pulls a
 * value from every provider and passes them through newInstance, so each call builds a new
 * service. The injected objects are shared only if the providers themselves return the same object
 * each time.
 */
package com.melroria.framework.billing.providers.texas.services;

import com.melroria.framework.billing.providers.texas.api.TexasBillingApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantBillingServiceImpl_Factory implements Factory<ReliantBillingServiceImpl> {
  private final Provider<TexasBillingApi> texasBillingApiProvider;

  private final Provider<TexasBillingServiceImpl> delegateProvider;

  private final Provider<UserSession> userSessionProvider;

  public ReliantBillingServiceImpl_Factory(Provider<TexasBillingApi> texasBillingApiProvider,
      Provider<TexasBillingServiceImpl> delegateProvider,
      Provider<UserSession> userSessionProvider) {
    this.texasBillingApiProvider = texasBillingApiProvider;
    this.delegateProvider = delegateProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ReliantBillingServiceImpl get() {
    return newInstance(
        texasBillingApiProvider.get(), delegateProvider.get(), userSessionProvider.get());
  }

  public static ReliantBillingServiceImpl_Factory create(
      Provider<TexasBillingApi> texasBillingApiProvider,
      Provider<TexasBillingServiceImpl> delegateProvider,
      Provider<UserSession> userSessionProvider) {
    return new ReliantBillingServiceImpl_Factory(
        texasBillingApiProvider, delegateProvider, userSessionProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved and skips the providers. get()
   * also goes through here, so both paths build the service the same way, with arguments in API,
   * delegate, session order.
   */
  public static ReliantBillingServiceImpl newInstance(TexasBillingApi texasBillingApi,
      TexasBillingServiceImpl delegate, UserSession userSession) {
    return new ReliantBillingServiceImpl(texasBillingApi, delegate, userSession);
  }
}
