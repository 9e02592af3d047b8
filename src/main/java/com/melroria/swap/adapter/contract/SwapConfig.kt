/*
 * Holds HTTP client settings plus the company code and brand name that the repository sends with
 * every call.
 */
package com.melroria.swap.adapter.contract

import okhttp3.Authenticator
import okhttp3.Interceptor

interface SwapConfig {
    val baseUrl: String
    val authenticator: Authenticator
    val interceptor: Interceptor
    val retrofitTimeout: Long
    val companyCode: String
    val brandName: String
}
