/*
 * Sets the shared-preferences field of a TransferOfServiceRow from a Dagger provider.
 * injectMembers resolves the provider when it runs and hands the value to the static setter. The
 * setter can also be called directly with a value already in hand, without a provider.
 */
package com.melroria.framework.account.ui.tos;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TransferOfServiceRow_MembersInjector implements MembersInjector<TransferOfServiceRow> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TransferOfServiceRow_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<TransferOfServiceRow> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TransferOfServiceRow_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TransferOfServiceRow instance) {
    // The provider is asked again on each injection, so a second call may assign a different
    // instance.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.tos.TransferOfServiceRow.commonSharedPreferences")
  public static void injectCommonSharedPreferences(TransferOfServiceRow instance,
      CommonSharedPreferences commonSharedPreferences) {
    // The direct assignment needs the field to be non-private, since the row and this injector
    // only share the package.
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
