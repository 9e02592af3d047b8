/*
 * Supplies the base URL, OkHttp interceptor and authenticator, identifiers and a timeout for this
 * module's networking.
 */
package com.melroria.vivinthbe.adapter

import okhttp3.Authenticator
import okhttp3.Interceptor

interface VivHbeConfig {
    val baseUrl: String
    val interceptor: Interceptor
    val authenticator: Authenticator
    val companyCode: String
    val brandName: String
    val retrofitTimeout: Long
}
