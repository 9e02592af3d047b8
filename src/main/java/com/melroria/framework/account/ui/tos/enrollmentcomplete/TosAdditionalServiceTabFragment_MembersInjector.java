/*
 * Injects a CommonSharedPreferences into TosAdditionalServiceTabFragment. injectMembers() takes
 * one value from the provider per call and passes it to the static
 * injectCommonSharedPreferences(), which other code can also call on its own.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TosAdditionalServiceTabFragment_MembersInjector implements MembersInjector<TosAdditionalServiceTabFragment> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TosAdditionalServiceTabFragment_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<TosAdditionalServiceTabFragment> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TosAdditionalServiceTabFragment_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TosAdditionalServiceTabFragment instance) {
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  public static void injectCommonSharedPreferences(TosAdditionalServiceTabFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    // The direct assignment requires the fragment's commonSharedPreferences field to be
    // non-private. Any earlier value is overwritten, and a null from the provider is stored as it
    // is.
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
