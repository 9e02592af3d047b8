/*
 * Supplies the base URL, brand details, OkHttp interceptor, authenticator and timeout for the
 * usage feature's network calls.
 */
package com.melroria.framework.usage.adapter.contract

import okhttp3.Authenticator
import okhttp3.Interceptor

interface UsageConfig {
    val baseUrl: String
    val companyCode: String
    val brandName: String
    val interceptor: Interceptor
    val authenticator: Authenticator
    val retrofitTimeout: Long
}
