/*
 * Builds a SwapContractAccount from the current UserSession and the CommonSharedPreferences
 * through SwapAdapterModule.providesSwapContractAccount. get resolves the session first and the
 * preferences second, then hands both to the static helper, which calls the module and rejects
 * null. No result is stored, so each get builds against whatever the providers return at that
 * moment.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;
import com.melroria.swap.adapter.contract.SwapContractAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for SwapContractAccount from SwapAdapterModule.providesSwapContractAccount, built from
 * UserSession, CommonSharedPreferences.
 */
public final class SwapAdapterModule_ProvidesSwapContractAccountFactory implements Factory<SwapContractAccount> {
  private final SwapAdapterModule module;

  /**
   * Queried on each get. A later get can therefore reflect a different session if the provider
   * returns one.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public SwapAdapterModule_ProvidesSwapContractAccountFactory(SwapAdapterModule module, Provider<UserSession> userSessionProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public SwapContractAccount get() {
    // The session provider is called before the preferences provider, following Java's
    // left-to-right argument order.
    return providesSwapContractAccount(module, userSessionProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static SwapAdapterModule_ProvidesSwapContractAccountFactory create(SwapAdapterModule module, Provider<UserSession> userSessionProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new SwapAdapterModule_ProvidesSwapContractAccountFactory(module, userSessionProvider, commonSharedPreferencesProvider);
  }

  public static SwapContractAccount providesSwapContractAccount(SwapAdapterModule instance, UserSession userSession, CommonSharedPreferences commonSharedPreferences) {
    // Direct entry for callers that already hold both inputs. A null module result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapContractAccount(userSession, commonSharedPreferences));
  }
}
