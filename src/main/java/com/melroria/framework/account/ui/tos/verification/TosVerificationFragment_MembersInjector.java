/*
 * Fills the verification fragment's user session and shared preferences fields from two providers.
 * On every call, injectMembers asks each provider for a value, user session first, and hands it to
 * a static setter. The static setters can also be called directly with values already in hand.
 */
package com.melroria.framework.account.ui.tos.verification;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosVerificationFragment_MembersInjector implements MembersInjector<TosVerificationFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TosVerificationFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<TosVerificationFragment> create(
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TosVerificationFragment_MembersInjector(userSessionProvider, commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TosVerificationFragment instance) {
    // The setters write straight to the fields, so those fields must stay non-private and in this
    // package for the assignments to compile.
    injectUserSession(instance, userSessionProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes, and it must match the field
   * declared in the fragment.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.verification.TosVerificationFragment.userSession")
  public static void injectUserSession(TosVerificationFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.verification.TosVerificationFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(TosVerificationFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
