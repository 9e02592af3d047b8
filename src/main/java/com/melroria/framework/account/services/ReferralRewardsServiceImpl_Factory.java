/*
 * Builds ReferralRewardsServiceImpl objects from two providers, the referral rewards API and the
 * user session. get() reads both and passes them to newInstance, which calls the constructor, and
 * create builds the factory itself.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.ReferralRewardsApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralRewardsServiceImpl_Factory implements Factory<ReferralRewardsServiceImpl> {
  private final Provider<ReferralRewardsApi> referralRewardsApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public ReferralRewardsServiceImpl_Factory(
      Provider<ReferralRewardsApi> referralRewardsApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.referralRewardsApiProvider = referralRewardsApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ReferralRewardsServiceImpl get() {
    // The API comes first and the session second, matching newInstance, and every call returns a
    // new service.
    return newInstance(referralRewardsApiProvider.get(), userSessionProvider.get());
  }

  public static ReferralRewardsServiceImpl_Factory create(
      Provider<ReferralRewardsApi> referralRewardsApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new ReferralRewardsServiceImpl_Factory(referralRewardsApiProvider, userSessionProvider);
  }

  public static ReferralRewardsServiceImpl newInstance(
      ReferralRewardsApi referralRewardsApi, UserSession userSession) {
    // Usable without providers when both values are already at hand.
    return new ReferralRewardsServiceImpl(referralRewardsApi, userSession);
  }
}
