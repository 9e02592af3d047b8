package com.melroria.framework.common.services

import com.melroria.framework.common.performance.ApiPerformanceMonitor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Times every API call that gets an HTTP response and hands the outcome to the performance
 * monitor; calls that fail without a response are left to the caller's error handling.
 */
class ApiSuccessInterceptor(
    private val monitor: ApiPerformanceMonitor = ApiPerformanceMonitor()
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startedAt = System.nanoTime()
        val response = chain.proceed(request)
        val durationMillis = (System.nanoTime() - startedAt) / 1_000_000
        monitor.recordApiCall(request.method, request.url.encodedPath, response.code, durationMillis)
        return response
    }
}
