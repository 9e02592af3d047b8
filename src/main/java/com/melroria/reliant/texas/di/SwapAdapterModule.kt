/*
 * Supplies the swap library's three contracts from a Dagger module. Each contract is bound to a
 * local implementation built from app-wide objects such as the session, shared preferences, event
 * bus and HTTP pieces. Every provider is a singleton, so one instance is built per component and
 * then reused.
 */
package com.melroria.reliant.texas.di

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.swap.adapter.contract.SwapConfig
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.adapter.navigation.SwapNavigationManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Authenticator

@Module
class SwapAdapterModule {

    /**
     * The swap library's network calls reuse the app's header interceptor, authenticator, base URL
     * and timeout through this config.
     */
    @Provides
    @Singleton
    fun providesSwapConfig(
            requestHeaderInterceptor: RequestHeaderInterceptor,
            okHttpAuthenticator: Authenticator,
            commonLibraryConfig: CommonLibraryConfig): SwapConfig {
        return SwapConfigImpl(commonLibraryConfig, requestHeaderInterceptor, okHttpAuthenticator)
    }

    /**
     * A single shared instance still tracks the current account, because the adapter reads the
     * session on every property access.
     */
    @Provides
    @Singleton
    fun providesSwapContractAccount(userSession: UserSession, commonSharedPreferences: CommonSharedPreferences): SwapContractAccount {
        return SwapContractAccountImpl(userSession, commonSharedPreferences)
    }

    @Provides
    @Singleton
    fun providesSwapNavigationManager(eventBus: EventBus, accountServicesManager: AccountServicesManager, userSession: UserSession): SwapNavigationManager {
        return SwapNavigationManagerImpl(accountServicesManager, eventBus)
    }
}
