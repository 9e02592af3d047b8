/*
 * Sets the shared-preferences field of a TosTile from a Dagger provider. injectMembers resolves
 * the provider when it runs and passes the value to the static setter, which assigns the field
 * directly. The setter can also be used on its own with a value already in hand.
 */
package com.melroria.framework.account.ui.tos;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TosTile_MembersInjector implements MembersInjector<TosTile> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TosTile_MembersInjector(Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<TosTile> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TosTile_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TosTile instance) {
    // The provider is asked again on each injection, so a second call may assign a different
    // instance.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.TosTile.commonSharedPreferences")
  public static void injectCommonSharedPreferences(TosTile instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
