/*
 * Fills in the commonSharedPreferences field of a TosAdditionalServiceFragment. The provider
 * passed to the constructor or to create is stored. Each injectMembers call takes a value from
 * that provider and hands it to the static setter, which writes the field directly.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosAdditionalServiceFragment_MembersInjector implements MembersInjector<TosAdditionalServiceFragment> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TosAdditionalServiceFragment_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<TosAdditionalServiceFragment> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TosAdditionalServiceFragment_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TosAdditionalServiceFragment instance) {
    // Calls get on every injection, so whether fragments share one preferences object depends on
    // how the provider is scoped.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  // Being static, this method can be called with any value and no provider. The annotation names
  // the field it writes, and that field must be reachable from this package.
  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.additionalservice.TosAdditionalServiceFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(TosAdditionalServiceFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
