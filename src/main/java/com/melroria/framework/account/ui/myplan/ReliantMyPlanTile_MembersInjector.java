/*
 * Sets the commonSharedPreferences field of a ReliantMyPlanTile from a Dagger Provider.
 * injectMembers takes one value from the stored provider and passes it to the static setter, which
 * writes the field directly. The field must therefore stay non-private and inside this package.
 */
package com.melroria.framework.account.ui.myplan;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ReliantMyPlanTile_MembersInjector implements MembersInjector<ReliantMyPlanTile> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public ReliantMyPlanTile_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  public static MembersInjector<ReliantMyPlanTile> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new ReliantMyPlanTile_MembersInjector(commonSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReliantMyPlanTile instance) {
    // get() runs on each injection, so whether tiles share one instance depends on how the
    // provider's binding is scoped.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.myplan.ReliantMyPlanTile.commonSharedPreferences")
  public static void injectCommonSharedPreferences(ReliantMyPlanTile instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
