/*
 * Injects two fields into TosEnrollmentCompleteFragment: a CommonSharedPreferences and a
 * UserSession. The constructor keeps both providers. injectMembers() asks each provider for a
 * value and writes it through the static inject methods, and other code can also call those
 * methods one at a time.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosEnrollmentCompleteFragment_MembersInjector implements MembersInjector<TosEnrollmentCompleteFragment> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  public TosEnrollmentCompleteFragment_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<TosEnrollmentCompleteFragment> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider) {
    return new TosEnrollmentCompleteFragment_MembersInjector(commonSharedPreferencesProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(TosEnrollmentCompleteFragment instance) {
    // The preferences are set before the session. Each provider is asked once per injectMembers()
    // call, and if a provider throws, any field not yet reached stays unset.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enrollmentcomplete.TosEnrollmentCompleteFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(TosEnrollmentCompleteFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    // Direct assignment, so the fragment's commonSharedPreferences field must be non-private. The
    // value is stored as given.
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.enrollmentcomplete.TosEnrollmentCompleteFragment.userSession")
  public static void injectUserSession(TosEnrollmentCompleteFragment instance,
      UserSession userSession) {
    // Like injectCommonSharedPreferences, this assigns directly, so userSession must be
    // non-private. A repeat call replaces the earlier session.
    instance.userSession = userSession;
  }
}
