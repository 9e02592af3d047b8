package com.melroria.framework.tos.adapter.contract

import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * Configuration interface for TOS (Transfer of Services) feature
 *
 * Provides the necessary configuration for TOS network setup and operations
 */
interface TosConfig {

    /**
     * Retrofit timeout
     */
    val retrofitTimeout: Long

    /**
     * OkHttp interceptor applied to TOS requests
     */
    val interceptor: Interceptor

    /**
     * OkHttp authenticator applied to TOS requests
     */
    val authenticator: Authenticator

    /**
     * Base URL for TOS API
     */
    val baseUrl: String
    /**
     * Exposed next to baseUrl so each TOS request can send the brand name and company code that
     * the API takes as query values.
     */
    val brandName: String
    val companyCode: String
}
