/*
 * Fills the userSession, referralRewardsManager and commonSharedPreferences fields of a
 * ReferralFragment. injectMembers takes one value from each stored provider and passes it to the
 * matching static setter, in that fixed order. The setters can also be called alone to set a
 * single field.
 */
package com.melroria.framework.account.ui.referral;

import com.melroria.framework.account.managers.ReferralRewardsManager;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider for an
   * instance again.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReferralRewardsManager> referralRewardsManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public ReferralFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<ReferralRewardsManager> referralRewardsManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.userSessionProvider = userSessionProvider;
    this.referralRewardsManagerProvider = referralRewardsManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  /**
   * Same as the constructor, so the argument order must match, since each provider is bound to a
   * distinct field.
   */
  public static MembersInjector<ReferralFragment> create(Provider<UserSession> userSessionProvider,
      Provider<ReferralRewardsManager> referralRewardsManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new ReferralFragment_MembersInjector(userSessionProvider, referralRewardsManagerProvider, commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    // If a provider's get() throws, the fields later in this sequence stay unassigned.
    injectUserSession(instance, userSessionProvider.get());
    injectReferralRewardsManager(instance, referralRewardsManagerProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  /**
   * Each setter writes a non-private field of the fragment directly and does no null check, so
   * passing null leaves that field null.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.referral.ReferralFragment.userSession")
  public static void injectUserSession(ReferralFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.referral.ReferralFragment.referralRewardsManager")
  public static void injectReferralRewardsManager(ReferralFragment instance,
      ReferralRewardsManager referralRewardsManager) {
    instance.referralRewardsManager = referralRewardsManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.referral.ReferralFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(ReferralFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
