/*
 * Sets the commonSharedPreferences field of a TosSelectDatesFragment from a Provider;
 * injectMembers pulls one value from the provider and hands it to the static
 * injectCommonSharedPreferences, which writes the field directly, so the field stays unset until
 * injection runs.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosSelectDatesFragment_MembersInjector implements MembersInjector<TosSelectDatesFragment> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TosSelectDatesFragment_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<TosSelectDatesFragment> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TosSelectDatesFragment_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TosSelectDatesFragment instance) {
    // Calls get on every injection, so whether each fragment shares one CommonSharedPreferences
    // depends on the provider's scope.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.selectdates.TosSelectDatesFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(TosSelectDatesFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    // Direct field write; the field must be non-private and reachable from this package.
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
