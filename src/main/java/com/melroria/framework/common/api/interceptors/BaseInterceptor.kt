/*
 * Gives subclasses a builder extension that skips any header whose name or value is null or blank,
 * and returns the builder for chaining.
 */
package com.melroria.framework.common.api.interceptors

import clog.Clog

import com.melroria.framework.common.helpers.AppLogger

import okhttp3.Request

open class BaseInterceptor {
    protected fun Request.Builder.safeAddHeader(name: String?, value: String?) = apply {
        if (!name.isNullOrBlank() && !value.isNullOrBlank()) {
            // OkHttp rejects illegal header characters by throwing. The error is logged and
            // swallowed, so the request continues without that header.
            try {
                Clog.v("Adding HTTP header: $name")
                addHeader(name, value)
            }
            catch (e: Exception) {
                Clog.v("Error adding HTTP header: $name")
                AppLogger.trackException(e)
            }
        }
    }
}
