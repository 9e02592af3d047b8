/*
 * Produces a TosAccountInfo by calling TosAdapterModule.providesVivHbeAccountInfo with the
 * UserSession, the CommonLibraryUtil, the CommonSharedPreferences and the AccountServicesManager.
 * get resolves those four providers in that order and passes them with the module to the static
 * helper. The helper makes the call and refuses a null result. No state is kept beyond the module
 * and the providers, so each get rebuilds from the current inputs.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.tos.adapter.contract.TosAccountInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for TosAccountInfo from TosAdapterModule.providesVivHbeAccountInfo, built from
 * UserSession, CommonLibraryUtil, CommonSharedPreferences, AccountServicesManager.
 */
public final class TosAdapterModule_ProvidesVivHbeAccountInfoFactory implements Factory<TosAccountInfo> {
  private final TosAdapterModule module;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the CommonLibraryUtil, the second argument to the module.
   */
  private final Provider<CommonLibraryUtil> commonUtilProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies the AccountServicesManager, which is resolved last. The SwapNavigationManager factory
   * also takes this type.
   */
  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public TosAdapterModule_ProvidesVivHbeAccountInfoFactory(TosAdapterModule module, Provider<UserSession> userSessionProvider, Provider<CommonLibraryUtil> commonUtilProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider, Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public TosAccountInfo get() {
    // Each provider is called once per get, in parameter order. An exception from an earlier
    // provider stops the later ones and the module call.
    return providesVivHbeAccountInfo(module, userSessionProvider.get(), commonUtilProvider.get(), commonSharedPreferencesProvider.get(), accountServicesManagerProvider.get());
  }

  public static TosAdapterModule_ProvidesVivHbeAccountInfoFactory create(TosAdapterModule module, Provider<UserSession> userSessionProvider, Provider<CommonLibraryUtil> commonUtilProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider, Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new TosAdapterModule_ProvidesVivHbeAccountInfoFactory(module, userSessionProvider, commonUtilProvider, commonSharedPreferencesProvider, accountServicesManagerProvider);
  }

  public static TosAccountInfo providesVivHbeAccountInfo(TosAdapterModule instance, UserSession userSession, CommonLibraryUtil commonUtil, CommonSharedPreferences commonSharedPreferences, AccountServicesManager accountServicesManager) {
    // Returns the module's TosAccountInfo after Preconditions confirms it is not null; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbeAccountInfo(userSession, commonUtil, commonSharedPreferences, accountServicesManager));
  }
}
