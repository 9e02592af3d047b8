/*
 * Adapts the common library config and the login HTTP pieces into the swap library's config.
 * Values are copied once at construction, so the singleton keeps its starting base URL and
 * timeout.
 */
package com.melroria.reliant.texas.di

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.swap.adapter.contract.SwapConfig

import okhttp3.Authenticator
import okhttp3.Interceptor

class SwapConfigImpl(config: CommonLibraryConfig, requestHeaderInterceptor: RequestHeaderInterceptor,
                     override val authenticator: Authenticator) : SwapConfig {

    override val baseUrl = config.commonBaseUrl

    // Fixed company code and brand passed to the swap library.
    override val companyCode = "0121"

    override val brandName = "RE"

    /**
     * Exposed as an OkHttp Interceptor, and the cast runs when this class is built.
     */
    override val interceptor = requestHeaderInterceptor as Interceptor

    override val retrofitTimeout = config.retrofitTimeout
}
