/*
 * Sets the commonSharedPreferences field of a RenewalSettingRow from one provider; injectMembers
 * only fetches the value and delegates to the public static setter, which can also be called on
 * its own.
 */
package com.melroria.framework.account.ui.rows;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RenewalSettingRow_MembersInjector implements MembersInjector<RenewalSettingRow> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public RenewalSettingRow_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    // Stored without a null check; a null provider fails only when injectMembers calls get().
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<RenewalSettingRow> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new RenewalSettingRow_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RenewalSettingRow instance) {
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.rows.RenewalSettingRow.commonSharedPreferences")
  public static void injectCommonSharedPreferences(RenewalSettingRow instance,
      CommonSharedPreferences commonSharedPreferences) {
    // Plain assignment with no check; repeated injection overwrites the previous value.
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
